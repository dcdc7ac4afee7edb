/*
 * Stand-in for the Alipay SDK's PayTask. Payment is a billing service and is not rebuilt: every
 * payment answers unpaid (resultStatus "4000"). Only a test's own call to setTestResultStatus may
 * make it answer otherwise, e.g. "9000" (paid) or "6001" (cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "4000";

    private static volatile String testResultStatus;

    private static volatile int payCount;

    public PayTask(Activity activity) {
    }

    /**
     * Blocks like the real call, so it must run off the main thread. Answers the result map with
     * resultStatus, memo and result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        payCount++;
        // This stub returns at once and ignores orderInfo and showPayLoading, unlike the Alipay
        // SDK, which sends the order on to be paid.
        String status = testResultStatus == null ? UNPAID : testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", UNPAID.equals(status) ? "unpaid" : "");
        result.put("result", "");
        return result;
    }

    /** Test hook: the status the next payments answer; null restores the unpaid answer. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /** Test hook: how many payments reached this stand-in. */
    public static int getPayCount() {
        return payCount;
    }
}
