/*
 * Posted after a failed payment, it pays again with the advanced payIndex over the same list, then
 * hides the loading shown during the wait.
 */
package com.branedex.obnonia.comlib.activity;

class RetainRetryTask implements Runnable {
    private final RetainPaymentCallback callback;

    RetainRetryTask(RetainPaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.launchAliPay(callback.aliPayInfos);
        callback.activity.getMemberViewModel().hideLoading();
    }
}
