/*
 * Startup screen that holds entry until the user has accepted the privacy terms, then records the
 * first launch time and, if the network is up, either fetches user info for a stored token or logs
 * in. The view model's main event starts a progress timer, which fills a progress bar and opens
 * MainActivity. Accepting in the privacy dialog runs startAppFlow, which stores consent,
 * initializes the SDK and logs in. The back key is swallowed, and onDestroy tears down the dialog
 * and the timer.
 */
package com.branedex.obnonia.content.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.main.MainActivity;
import com.branedex.obnonia.content.ui.person.activity.H5WebActivity;
import com.branedex.obnonia.content.ui.splash.viewmodel.SplashViewModel;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.NetworkUtil;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivitySplashBinding;
import com.obnonia.branedex.databinding.DialogPrivacyBinding;

import d5.StatusBarUtil;

import common.AppConfig;
import g4.ConfigManager;
import g4.KeyValueStore;

import session.UserSession;

import dialog.CommonDialog;

import z3.SdkInitializer;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseMVVMActivity<ActivitySplashBinding, SplashViewModel> {

    public Dialog dialog;

    @Override
    public ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.initWindow(getWindow());
    }

    @Override
    public void initViewObservable() {
        // The event carries no value; only its arrival matters, and it starts the progress timer.
        mViewModel.getMainEvent().observe(this, this::onDataReady);
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        if (isFinishing()) return;
        
        // 检查隐私政策
        if (!KeyValueStore.getBoolean("app_privacy", false)) {
            // Returning here means no login runs before consent; the dialog's confirm button
            // continues through startAppFlow.
            showPrivacyDialog();
            return;
        }

        String token = KeyValueStore.getString("user_token", "");
        boolean isStartTimeSaved = KeyValueStore.getBoolean("start_time_save", false);

        // The flag keeps start_time at the first launch; later launches skip the write.
        if (!isStartTimeSaved) {
            KeyValueStore.putLong("start_time", System.currentTimeMillis());
            KeyValueStore.putBoolean("start_time_save", true);
        }
        
        // The token is placed in UserSession before fetchUserInfo is called.
        if (!TextUtils.isEmpty(token)) {
            UserSession.token = token;
            // Without a network no request is made; the dialog's only button finishes the
            // activity.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showNoNetworkDialog();
                return;
            }
            mViewModel.fetchUserInfo();
            return;
        } else {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                showNoNetworkDialog();
                return;
            }
            mViewModel.loginApp();
        }
    }

    private void onDataReady(Void event) {
        startProgressTimer();
    }

    public float progress;
    public CountDownTimer countDownTimer;

    public final void startProgressTimer() {
        // Runs for 15 s with a tick every 20 ms, about 750 ticks.
        countDownTimer = new CountDownTimer(15 * 1000, 20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A nonzero loadState adds 0.5 per tick (25 per second); otherwise 0.2 (10 per
                // second), reaching about 150 after the full 15 s.
                if (AppConfig.loadState != 0) {
                    progress += 0.5f;
                } else {
                    progress += 0.2F;
                }
                mBinding.progress.setProgress(progress);
                // The early exit needs a nonzero loadState and under 10 s remaining, so it happens
                // no sooner than about 5 s in, even if loadState is already set.
                if (AppConfig.loadState != 0 && millisUntilFinished < 10 * 1000) {
                    // Cancelling stops onFinish from opening MainActivity a second time.
                    countDownTimer.cancel();
                    startActivity(MainActivity.class);
                    finish();
                }
            }

            @Override
            public void onFinish() {
                startActivity(MainActivity.class);
                finish();
            }
        }.start();
    }


    public void showPrivacyDialog() {
        DialogPrivacyBinding dialogBinding = DialogPrivacyBinding.inflate(getLayoutInflater());
        // Kept in the field so onDestroy can dismiss it.
        dialog = DialogUtils.createDialog(this, dialogBinding.getRoot(), 0.9f, 0f, Gravity.CENTER);
        // Not cancelable, so the user must press cancel or confirm.
        dialog.setCancelable(false);
        dialogBinding.message.getPaint().setFakeBoldText(true);

        try {
            // If the lookup throws, the message keeps its layout text.
            String appName = getResources().getString(com.umeng.umzid.R.string.app_name);
            dialogBinding.message.setText("欢迎您使用" + appName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes the splash screen without saving consent, so the dialog returns
                // on the next launch.
                dialog.dismiss();
                finish();
            }
        });

        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startAppFlow();
            }
        });

        // 设置协议文本
        String secondText = "欢迎您使用我们的app，我们依据最新的法律法规、监管政策要求，更新了《用户协议》和《隐私政策》。";
        SpannableStringBuilder spanAgreementTwoText = new SpannableStringBuilder(secondText);
        // In secondText, offsets 34–40 cover 《用户协议》 and 41–47 cover 《隐私政策》; end indexes are
        // exclusive, so editing the string means moving them.
        spanAgreementTwoText.setSpan(new AgreementTwoSpan(), 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAgreementTwoText.setSpan(new AgreementOneSpan(), 41, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        dialogBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.agreementText.setHighlightColor(getResources().getColor(R.color.translate));
        dialogBinding.agreementText.setText(spanAgreementTwoText);

        String text = "同意《隐私政策》及《用户协议》";
        SpannableStringBuilder spanAgreementOneText = new SpannableStringBuilder(text);
        // In text, offsets 3–8 cover 隐私政策 with its closing bracket and 10–15 cover 用户协议 with its
        // closing bracket.
        spanAgreementOneText.setSpan(new AgreementTwoSpan(), 3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAgreementOneText.setSpan(new AgreementOneSpan(), 10, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.agreementText.setHighlightColor(getResources().getColor(R.color.translate));
        dialogBinding.agreementText.setText(spanAgreementOneText);
    }

    public final void startAppFlow() {
        // Unlike initData, this writes start_time unconditionally, resetting it at the moment of
        // consent.
        KeyValueStore.putBoolean("app_privacy", true);
        KeyValueStore.putBoolean("start_time_save", true);
        KeyValueStore.putLong("start_time", System.currentTimeMillis());

        // In configMode 1 the config is loaded into AppConfig before the SDK is initialized.
        if (AppConfig.configMode == 1) {
            AppConfig.config = ConfigManager.getInstance().loadConfig();
        }
        SdkInitializer.init();

        String deviceId = KeyValueStore.getString("user_deviceid", null);
        // With no stored device id, login is posted 1 s later; otherwise it runs at once.
        if (TextUtils.isEmpty(deviceId)) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.loginApp();
                }
            }, 1 * 1000);
        } else {
            mViewModel.loginApp();
        }
    }

    /**
     * Opens H5WebActivity with agreement set to 1, drawn blue without an underline.
     */
    public class AgreementOneSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0091FF"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as AgreementOneSpan but passes agreement 2.
     */
    public class AgreementTwoSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#0091FF"));
            ds.setUnderlineText(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭对话框
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancelling stops a running timer from starting MainActivity after this activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash cannot be left this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Not cancelable; the confirm button is the only registered click and leads to
     * closeNoNetworkDialog.
     */
    public final void showNoNetworkDialog() {
        new CommonDialog.CommonDialogBuilder(SplashActivity.this, R.layout.dialog_no_network_layout)
                .setCancelable(false)
                .addClickIds(R.id.confirm_button)
                .setOnViewClickListener(this::closeNoNetworkDialog)
                .show();

    }

    /**
     * The dialog parameter is the CommonDialog and hides the dialog field; closing it also
     * finishes the activity.
     */
    private void closeNoNetworkDialog(int id, final CommonDialog dialog) {
        dialog.dismiss();
        finish();
    }
}
