/*
 * Offers a membership purchase and intercepts back presses and the uninstall button with a
 * retention dialog that holds a second purchase entry and a countdown. The first member's id
 * supplies memberId. The pay button or the dialog's product image requests pay info for it, and
 * the pay-info observer calls launchAliPay. launchAliPay pays with the entry at payIndex and lets
 * RetainPaymentCallback reset, advance or retry. The dialog's countdown resumes from a saved value
 * through RetainCountdownTimer.
 */
package com.branedex.obnonia.comlib.activity;

import payment.AliPayRequest;
import payment.PayOrder;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.bean.AliPayInfoBean;
import com.branedex.obnonia.content.bean.MemberInfo;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.member.viewmodel.MemberViewModel;
import com.branedex.obnonia.content.util.DialogUtils;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityUnintallRetainBinding;
import com.obnonia.branedex.databinding.DialogShowUninstallRetainBinding;

import g4.KeyValueStore;
import payhelper.AliPayHelper;

import java.util.List;

public class UninstallRetainActivity extends BaseMVVMActivity<ActivityUnintallRetainBinding, MemberViewModel>
        implements View.OnClickListener {

    /**
     * Built once by showRetainDialog and kept until onDestroy, so onBackPressed can tell a first
     * press from later ones.
     */
    private Dialog dialog;

    @Override
    public ActivityUnintallRetainBinding getViewBinding() {
        return ActivityUnintallRetainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.payContainer.setOnClickListener(new SafeClickListener(this));
        mBinding.uninstallBtn.setOnClickListener(new SafeClickListener(this));
    }

    @Override
    public void initData() {
        mViewModel.loadMemberList();
    }

    private String memberId;

    @Override
    public void initViewObservable() {
        // Taps on the pay entries do nothing until this observer has set memberId from the first
        // member.
        mViewModel.getMemberListLiveData().observe(this, memberInfos -> updateMemberId(memberInfos));

        mViewModel.getAliPayListLiveData().observe(this, new Observer<List<AliPayInfoBean>>() {
            @Override
            public void onChanged(List<AliPayInfoBean> aliPayInfoBeans) {
                if (aliPayInfoBeans != null && aliPayInfoBeans.size() > 0) {
                    launchAliPay(aliPayInfoBeans);
                }
            }
        });
    }

    private void updateMemberId(List<MemberInfo> memberInfos) {
        if (null != memberInfos && memberInfos.size() > 0) {
            memberId = memberInfos.get(0).getId();
        }
    }

    /**
     * A first press builds and shows the dialog; after that, a press dismisses it if visible and
     * otherwise finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (dialog == null) {
            showRetainDialog();
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_container:
                if (TextUtils.isEmpty(memberId)) return;
                KeyValueStore.putString("paylocation", "12-24");
                mViewModel.loadAliPayInfo(this, memberId);
                break;
            case R.id.uninstall_btn:
                // Routing through onBackPressed makes the uninstall button show the retention
                // dialog first.
                onBackPressed();
                break;
        }
    }

    private void showRetainDialog() {
        // Prevents a second dialog from stacking over one already showing.
        if (dialog != null && dialog.isShowing()) return;

        DialogShowUninstallRetainBinding dialogBinding =
                DialogShowUninstallRetainBinding.inflate(getLayoutInflater());
        dialog = DialogUtils.createDialog(
                this,
                dialogBinding.getRoot(),
                0,
                0,
                Gravity.CENTER
        );
        // With cancelable off, the back key and outside taps do not dismiss the dialog, so its
        // close buttons must do it.
        dialog.setCancelable(false);

        // Both close controls dismiss the dialog and then finish the activity.
        dialogBinding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialogBinding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        dialogBinding.ivAppProduct.setAnimation(animation);

        dialogBinding.ivAppProduct.setOnClickListener(new SafeClickListener(v -> {
            if (TextUtils.isEmpty(memberId)) return;
            KeyValueStore.putString("paylocation", "12-25");
            mViewModel.loadAliPayInfo(this, memberId);
        }));
        startRetainCountdown(dialogBinding.tvVipTime);
    }

    private CountDownTimer countDownTimer;
    /**
     * Seconds left in the dialog countdown; RetainCountdownTimer decrements it and
     * RetainCountdownRefresh reads it.
     */
    int countdownSeconds;

    /**
     * Example: with vipdowntime unset and vipdowntimelast at 0, the countdown starts at 3600
     * seconds, a 3,600,000 ms timer, while a saved 1200 resumes at 1200.
     */
    private void startRetainCountdown(TextView tvCountdown) {
        int initialSeconds = KeyValueStore.getInt("vipdowntime", 3600);
        int lastSaved = KeyValueStore.getInt("vipdowntimelast", 0);
        countdownSeconds = (lastSaved == 0) ? initialSeconds : lastSaved;
        countDownTimer = new RetainCountdownTimer(this,countdownSeconds * 1000L, 1000L, tvCountdown);
        countDownTimer.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if(countDownTimer!=null) {
            // Cancelling stops ticks from saving vipdowntimelast or updating the dialog text after
            // destruction.
            countDownTimer.cancel();
        }
    }
    int payIndex = 0;
    /**
     * RetainPaymentCallback leaves payIndex at 1 only when the list has two or more entries, which
     * keeps this lookup in range.
     */
    void launchAliPay(List<AliPayInfoBean> aliPayInfoBeans) {
        AliPayRequest aliPayRequest = new AliPayRequest();
        PayOrder order = new PayOrder();
        order.setOrderInfo(aliPayInfoBeans.get(payIndex).getRes());
        Log.e("-main-", "payCount==>" + payIndex);
        Log.e("-main-", "aliPayInfoBeans==>" + aliPayInfoBeans.get(payIndex).getAppId());
        AliPayHelper.pay(aliPayRequest, this, order, aliPayInfoBeans.get(payIndex).getAppId(),
                new RetainPaymentCallback(this, aliPayInfoBeans));
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    MemberViewModel getMemberViewModel() {
        return mViewModel;
    }

    /**
     * Gives RetainPaymentCallback a way to schedule RetainRetryTask through the base activity's
     * postDelayed.
     */
    void postDelayedTask(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }
}
