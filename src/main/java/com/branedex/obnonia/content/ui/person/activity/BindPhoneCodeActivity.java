/*
 * Binds a phone by SMS code. The send-code button checks the number and calls sendSmsCode. When
 * the view model reports the SMS was sent, startCountDown locks that button for 60 seconds with a
 * seconds label and then restores it. The bind button checks the phone and the code and calls
 * verifySmsCode. A code-data result updates UserSession, posts the shared refresh event and
 * finishes after 600 ms, as BindPhoneActivity does, and onDestroy cancels any running timer.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.AppEventBus;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityBindPhoneCodeBinding;

import session.UserSession;

public class BindPhoneCodeActivity extends BaseMVVMActivity<ActivityBindPhoneCodeBinding, PersonViewModel> implements View.OnClickListener {


    /**
     * Set by startCountDown and read in onDestroy; it stays null until the first SMS-sent event.
     */
    public CountDownTimer countDownTimer;

    @Override
    public ActivityBindPhoneCodeBinding getViewBinding() {
        return ActivityBindPhoneCodeBinding.inflate(getLayoutInflater());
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
        mBinding.sendCode.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSmsSentEvent().observe(this, unused -> {

            // The countdown starts on the view model's sent event, not on the tap itself.
            startCountDown();
        });
        mViewModel.getSmsCodeData().observe(this, person -> {
            // Same session update as BindPhoneActivity: the person and vipStatus are replaced,
            // then a refresh is posted so PersonFragment redraws.
            UserSession.personInfo = person;
            UserSession.vipStatus = person.getIsVip();
            AppEventBus.getInstance().getRefreshEvent().postValue(null);
            ToastUtils.show(BindPhoneCodeActivity.this, "绑定成功!");
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 600L);
        });
    }

    public final void startCountDown() {
        // Runs for 60000 ms in total with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.sendCode.setEnabled(false);
                // The subtraction runs before the string concatenation. A tick with 59400 ms left
                // gives round(59.4) = 59, minus 1, so the button shows "58s重新发送".
                mBinding.sendCode.setText((int) Math.round(millisUntilFinished / 1000.0) - 1 + "s重新发送");
            }

            @Override
            public void onFinish() {
                // The button stays disabled for another 300 ms after the timer ends, then returns
                // to "获取验证码".
                BindPhoneCodeActivity.this.postDelayed(() -> {
                    mBinding.sendCode.setEnabled(true);
                    mBinding.sendCode.setText("获取验证码");
                }, 300L);

            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.closeBtn) {
            finish();
        } else if (v == mBinding.bindPhone) {
            String phone = mBinding.etPhone.getText().toString().trim();
            String code = mBinding.etCode.getText().toString().trim();

            // Empty checks come first, so empty fields get their own messages rather than the
            // sure_phone text.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(this, "手机号不能为空！");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(this, "验证码不能为空！");
                return;
            }
            if (!PackageUtils.isValidPhone(phone)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            // The code is checked only for non-emptiness here; no format check is applied to it.
            mBinding.bindPhone.setEnabled(false);
            mViewModel.verifySmsCode(this, mBinding.bindPhone, phone, code);

        } else if (v == mBinding.sendCode) {
            String phone = mBinding.etPhone.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(this, "手机号不能为空！");
                return;
            }
            if (!PackageUtils.isValidPhone(phone)) {
                ToastUtils.show(this, getString(R.string.sure_phone));
                return;
            }
            // Passes the send button to the view model; the countdown itself starts only from the
            // sent event observed above.
            mViewModel.sendSmsCode(this, mBinding.sendCode, phone);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the button after the activity is destroyed. No
        // timer exists if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
