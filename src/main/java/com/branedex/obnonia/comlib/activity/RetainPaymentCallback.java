/*
 * Handles the Alipay result for UninstallRetainActivity through its shared payIndex. Cancel resets
 * it, and success resets it, opens SplashActivity and closes the activity. Failure advances it and
 * may schedule a RetainRetryTask that pays again with the same list after 4 seconds.
 */
package com.branedex.obnonia.comlib.activity;

import androidx.annotation.Nullable;

import paycallback.PayCallback;

import com.branedex.obnonia.content.ui.splash.SplashActivity;
import com.branedex.obnonia.content.util.ToastUtils;

import java.util.List;

class RetainPaymentCallback implements PayCallback {
    final UninstallRetainActivity activity;
    final List aliPayInfos;
    RetainPaymentCallback(UninstallRetainActivity activity, List aliPayInfos) {
        this.activity = activity;
        this.aliPayInfos = aliPayInfos;
    }
    @Override
    public void onCancel() {
        activity.payIndex = 0;
        ToastUtils.show(activity, "支付取消");
    }
    @Override
    public void onSuccess() {
        activity.payIndex = 0;
        ToastUtils.show(activity, "支付成功");
        activity.startActivity(SplashActivity.class);
        activity.finish();
    }
    @Override
    public void onFailure(int code, @Nullable String msg) {
        ToastUtils.show(activity, "支付失败");
        // With a single entry, the first failure resets payIndex to 0 and nothing is retried.
        activity.payIndex++;
        // Retry once with the next pay info entry, otherwise start over
        if (activity.payIndex > 1 || aliPayInfos.size() == 1) {
            activity.payIndex = 0;
            return;
        }
        activity.getMemberViewModel().showLoading(activity, "加载中...");
        activity.postDelayedTask(new RetainRetryTask(this), 4000L);
    }
}
