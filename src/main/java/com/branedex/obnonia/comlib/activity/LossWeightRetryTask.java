/*
 * Posted after a failed payment, it pays again with the activity's advanced payIndex over the same
 * list, then hides the loading shown during the wait.
 */
package com.branedex.obnonia.comlib.activity;

class LossWeightRetryTask implements Runnable {
    private final LossWeightPaymentCallback callback;

    LossWeightRetryTask(LossWeightPaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.launchAliPay(callback.aliPayInfos);
        callback.activity.getMemberViewModel().hideLoading();
    }
}
