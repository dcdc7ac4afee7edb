package com.branedex.obnonia.comlib.activity;

public class RetryPayTask implements Runnable {
    private final PayResultCallback callback;

    public RetryPayTask(PayResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.payWithAliPay(callback.payList);
        callback.activity.getMemberViewModel().hideLoading();
    }
}
