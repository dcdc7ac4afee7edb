package com.branedex.obnonia.comlib.activity;

import androidx.annotation.Nullable;

import paycallback.PayCallback;

import com.branedex.obnonia.content.ui.splash.SplashActivity;
import com.branedex.obnonia.content.util.ToastUtils;

import java.util.List;

public class PayResultCallback implements PayCallback {

    final LossWeightTipActivity activity;
    final List payList;

    public PayResultCallback(LossWeightTipActivity activity, List payList) {
        this.activity = activity;
        this.payList = payList;
    }

    @Override
    public void onSuccess() {
        activity.payRetryCount = 0;
        ToastUtils.show(activity,"支付成功");
        activity.startActivity(SplashActivity.class);
        activity.finish();
    }

    @Override
    public void onFailure(int code, @Nullable String msg) {
        ToastUtils.show(activity,"支付失败");
        onFailureAgain();
    }

    @Override
    public void onCancel() {
        activity.payRetryCount = 0;
        ToastUtils.show(activity,"支付取消");
    }

    public void onFailureAgain() {
        activity.payRetryCount++;
        if(activity.payRetryCount>1||payList.size()==1){//调用了2次，或者只有一次机会支付
            activity.payRetryCount = 0;
            return;
        }
        activity.getMemberViewModel().showLoading(activity, "加载中...");
        activity.runDelayed(new RetryPayTask(this), 4000);
    }
}
