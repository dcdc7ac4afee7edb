/*
 * Binds a phone number that the user enters twice. onClick checks both entries and that they are
 * equal, disables the button, and hands the number to PersonViewModel.bindPhone. A bind-data
 * result stores the returned person in UserSession, posts the shared refresh event so the personal
 * page redraws, and closes the screen after 600 ms. A need-verify event shows a tip dialog
 * instead, and both of its buttons lead to BindPhoneCodeActivity, the SMS-code flow.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityBindPhoneBinding;
import com.obnonia.branedex.databinding.DialogWarnTipLayoutBinding;

import session.UserSession;

public class BindPhoneActivity extends BaseMVVMActivity<ActivityBindPhoneBinding, PersonViewModel> implements View.OnClickListener {

    /**
     * 绑定手机号的提示弹窗
     */
    public Dialog tipDialog;


    @Override
    public ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.bindPhone.setOnClickListener(this);
        mBinding.closeBtn.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getBindPhoneData().observe(this, person -> {
            // vipStatus is kept in step with the new person's VIP flag, and the refresh event then
            // makes PersonFragment's observer call refreshUi with this person.
            UserSession.personInfo = person;
            UserSession.vipStatus = person.getIsVip();
            AppEventBus.getInstance().getRefreshEvent().postValue(null);
            ToastUtils.show(BindPhoneActivity.this, "绑定成功!");
            // Finishing 600 ms later keeps this screen up briefly behind the success toast.
            postDelayed(() -> finish(), 600L);
        });

        mViewModel.getNeedVerifyEvent().observe(this, unused -> {
            showTipDialog();
        });
    }

    public final void showTipDialog() {
        // A second need-verify event while the dialog is showing does nothing, so dialogs do not
        // stack.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        DialogWarnTipLayoutBinding tipDialogBinding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        tipDialog = DialogUtils.createDialog(this, tipDialogBinding.getRoot(), 0.8f, 0, Gravity.CENTER);
        // Touching outside cannot dismiss the dialog, so the user can only leave through one of
        // its two buttons, and both move on to the code screen.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialogBinding.tvTitle.setText("温馨提示");
        tipDialogBinding.tvContent.setText(Html.fromHtml(getString(R.string.bind_phone_tip)));
        tipDialogBinding.tvConfirm.setText("知道了");
        tipDialogBinding.btnCancel.setOnClickListener(view -> {
            tipDialog.dismiss();
            // Finishing here removes this screen, so Back from the code screen does not return to
            // it.
            startActivity(BindPhoneCodeActivity.class);
            finish();
        });
        tipDialogBinding.tvConfirm.setOnClickListener(view -> {
            tipDialog.dismiss();
            startActivity(BindPhoneCodeActivity.class);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.closeBtn) {
            finish();
        } else if (v == mBinding.bindPhone) {
            // etCode on this screen holds the repeated phone number, not a code.
            String phone = mBinding.etPhone.getText().toString().trim();
            String rePhone = mBinding.etCode.getText().toString().trim();
            if (!PackageUtils.isValidPhone(phone)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            if (!PackageUtils.isValidPhone(rePhone)) {
                ToastUtils.show(this, getString(R.string.re_mobile_empty));
                return;
            }
            // Equality is checked only after both entries pass isValidPhone. Two valid but
            // different numbers get verify_desc, while a malformed second entry gets
            // re_mobile_empty.
            if (!phone.equals(rePhone)) {
                ToastUtils.show(this, getString(R.string.verify_desc));
                return;
            }
            // Disabled before the request so repeated taps do not send a second bind; the button
            // itself is passed to the view model.
            mBinding.bindPhone.setEnabled(false);
            mViewModel.bindPhone(this, mBinding.bindPhone, phone, rePhone);
        }
    }

}
