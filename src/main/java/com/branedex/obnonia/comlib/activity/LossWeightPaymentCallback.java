/*
 * Handles the Alipay result for LossWeightVipTryActivity through the activity's shared payIndex.
 * Cancel and success reset it to 0, and success also reloads user info. Failure advances it and
 * may schedule a LossWeightRetryTask that pays again with the same list after 4 seconds.
 */
package com.branedex.obnonia.comlib.activity;

import androidx.annotation.Nullable;

import paycallback.PayCallback;

import com.branedex.obnonia.content.util.ToastUtils;

import java.util.List;

class LossWeightPaymentCallback implements PayCallback {

    final LossWeightVipTryActivity activity;
    final List aliPayInfos;

    LossWeightPaymentCallback(LossWeightVipTryActivity activity, List aliPayInfos) {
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
        activity.getMemberViewModel().loadUserInfo();
    }

    @Override
    public void onFailure(int code, @Nullable String msg) {
        ToastUtils.show(activity, "支付失败");
        // With two entries, a first failure gives payIndex 1 and a retry on entry 1, while a
        // second failure gives 2 and resets it.
        activity.payIndex++;
        // Retry once with the next pay info entry, otherwise start over
        if (activity.payIndex > 1 || aliPayInfos.size() == 1) {
            activity.payIndex = 0;
            return;
        }
        activity.getMemberViewModel().showLoading(activity, "加载中...");
        activity.postDelayedTask(new LossWeightRetryTask(this), 4000L);
    }
}
