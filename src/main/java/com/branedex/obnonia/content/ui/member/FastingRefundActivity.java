/*
 * Screen for requesting a refund on an order: it reads the order number, price, channel name and
 * reason list from the launching Intent, shows them, and fills a reason spinner. The chosen
 * reason's integer value is kept as a string in reasonValue and updated whenever the selection
 * changes. The submit button checks name and phone, then passes everything to the view model. When
 * the view model reports success, the history refresh event fires and the refund success screen
 * opens.
 */
package com.branedex.obnonia.content.ui.member;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.PackageUtils;
import com.obnonia.branedex.databinding.ActivityRefundFastingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastingRefundActivity extends BaseMVVMActivity<ActivityRefundFastingBinding, MemberViewModel> implements View.OnClickListener {
    /**
     * Null until initView assigns it, so initData relies on initView having run first.
     */
    public List<MemberHistoryBean.ReasonListBean> reasonList;
    public String orderNum;
    public String reasonValue = "";
    /**
     * Keyed by reason text, so two reasons with the same text collapse into one entry, and the
     * later value wins.
     */
    public Map<String, Integer> reasonMap = new HashMap<>();

    @Override
    public void initData() {
        for (MemberHistoryBean.ReasonListBean item : reasonList) {
            reasonMap.put(item.getText(), item.getValue());
        }
        // A HashMap key set has no set order, so the spinner's order can differ from the order in
        // the Intent list.
        mBinding.spinner.setItems(reasonMap.keySet().toArray());
        // Seeds reasonValue from the spinner's default selection, so a submit without touching the
        // spinner still sends a reason; for example, a mapped value of 3 is stored as "3".
        reasonValue = String.valueOf(reasonMap.get((String) mBinding.spinner.getItems().get(mBinding.spinner.getSelectedIndex())));
    }

    @Override
    public void initView() {
        reasonList = new ArrayList<>();
        // The "reason_list" extra must be present, since addAll needs a non-null collection.
        reasonList.addAll(getIntent().getParcelableArrayListExtra("reason_list"));
        mBinding.contactService.setOnClickListener(this);
        orderNum = getIntent().getStringExtra("order_num");
        mBinding.orderNumber.setText(orderNum);
        mBinding.priceText.setText(getIntent().getStringExtra("order_price"));
        mBinding.productName.setText(getIntent().getStringExtra("channel_name"));
        mBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.contactService) {
            mViewModel.loadCustomerClients(this);
        } else if (v == mBinding.submitButton) {
            // Each check shows a toast and stops the submit at the first field that fails.
            if (TextUtils.isEmpty(mBinding.userName.getText())) {
                Toast.makeText(this, "请输入您的称呼", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.userPhone.getText()) || !PackageUtils.isValidPhone(mBinding.userPhone.getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (reasonValue == null) {
                Toast.makeText(this, "请选择退款原因", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty extra-info field is sent as "".
            mViewModel.submitRefund(this, mBinding.submitButton, orderNum, mBinding.userName.getText().toString(), mBinding.userPhone.getText().toString(),
                    reasonValue, TextUtils.isEmpty(mBinding.otherInfo.getText().toString()) ? "" : mBinding.otherInfo.getText().toString());
        }
    }

    @Override
    public ActivityRefundFastingBinding getViewBinding() {
        return ActivityRefundFastingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // Looks up the selected text in reasonMap, so the value stays in step with whatever the
        // user picks.
        mBinding.spinner.setOnItemSelectedListener((view, position, id, item) -> {
            reasonValue = String.valueOf(reasonMap.get((String) item));
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.getApplySuccessLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The refresh event fires first; the success screen opens 400 ms later and this
                // screen finishes.
                AppEventBus.getInstance().getHistoryRefreshEvent().call();
                FastingRefundActivity.this.postDelayed(()->{
                    startActivity(RefundSuccessActivity.class);
                    finish();
                }, 400L);
            }
        });
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
