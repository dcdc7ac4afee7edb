/*
 * Lists the user's membership purchase records and lets them copy an order number or open a refund
 * request. The view model loads a MemberHistoryBean, and onHistoryLoaded keeps it and fills the
 * adapter or shows an empty state. The list reloads whenever the app-wide event bus posts a
 * history refresh. initView creates the adapter that initData attaches and initListener
 * configures, so it must run before both.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.adapter.MemberHistoryAdapter;
import com.branedex.obnonia.content.bean.MemberHistoryBean;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.FastingRefundActivity;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityMemberHistoryBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MemberHistoryActivity extends BaseMVVMActivity<ActivityMemberHistoryBinding, MemberViewModel> {
    public MemberHistoryAdapter adapter;
    /**
     * Holds the latest non-null response; the refund flow reads the channel text and reason list
     * from it rather than from the tapped item.
     */
    public MemberHistoryBean historyBean;

    @Override
    public void initData() {
        // Puts the list into its initial state before loading; onHistoryLoaded later switches it
        // to the success or empty view.
        showInitView(mBinding.historyRecycle);
        mBinding.historyRecycle.setAdapter(adapter);
        mViewModel.loadMemberHistory();
    }

    @Override
    public void initView() {
        mBinding.historyRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberHistoryAdapter();
        adapter.addChildClickViewIds(R.id.refund_status, R.id.copy_order);
    }

    @Override
    public void initListener() {
        adapter.addChildClickViewIds(R.id.refund_status, R.id.copy_order);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The parameter named adapter shadows the field, and the item at the tapped
                // position is cast to the bean type.
                MemberHistoryBean.DataBean dataBean = (MemberHistoryBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.refund_status) {
                    // Only records with status 1 open the refund page; a tap on any other status
                    // does nothing.
                    if (dataBean != null && dataBean.getStatus() == 1) {
                        // historyBean is still null until the first non-null response arrives, and
                        // the refund extras below read from it.
                        if (historyBean == null) {
                            return;
                        }

                        Intent i = new Intent(MemberHistoryActivity.this, FastingRefundActivity.class);
                        i.putExtra("order_num", dataBean.getOrderNo());
                        // The amount is inserted into the order_amount string resource before it
                        // is passed on, so the refund page receives display text.
                        i.putExtra("order_price", String.format(getString(R.string.order_amount), dataBean.getAmount()));
                        i.putExtra("channel_name", historyBean.getChannelText());
                        // The raw cast works only if getReasonList returns an ArrayList at
                        // runtime; its elements are put into the intent as parcelables.
                        i.putParcelableArrayListExtra("reason_list", (ArrayList) historyBean.getReasonList());
                        startActivity(i);
                    }
                } else if (view.getId() == R.id.copy_order) {
                    // Copies this record's order number to the clipboard and then confirms with a
                    // toast.
                    PackageUtils.copyToClipboard(dataBean.getOrderNo(), MemberHistoryActivity.this);
                    ToastUtils.show(MemberHistoryActivity.this, "复制成功!");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.getHistoryLiveData().observe(this, this::onHistoryLoaded);
        // LiveData delivers the refresh only while this activity is active, and each delivery
        // starts a full reload of the history.
        AppEventBus.getInstance().getHistoryRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                mViewModel.loadMemberHistory();
            }
        });
    }


    /**
     * A null response and a response with no records both show the same empty view. For a non-null
     * response with zero records, showSuccessView runs first, then showEmptyView replaces it, and
     * historyBean is still updated.
     */
    private void onHistoryLoaded(MemberHistoryBean memberHistoryBean) {
        if (memberHistoryBean != null) {
            showSuccessView(mBinding.historyRecycle);
            this.historyBean = memberHistoryBean;
            if (memberHistoryBean.getData() != null && memberHistoryBean.getData().size() > 0) {
                // setNewInstance replaces the adapter's whole list with the response's list rather
                // than appending to it.
                adapter.setNewInstance(memberHistoryBean.getData());
            } else {
                showEmptyView(mBinding.historyRecycle, "暂无开通记录", R.drawable.ic_history_empty);
            }
        } else {
            showEmptyView(mBinding.historyRecycle, "暂无开通记录", R.drawable.ic_history_empty);
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityMemberHistoryBinding getViewBinding() {
        return ActivityMemberHistoryBinding.inflate(getLayoutInflater());
    }
}
