/*
 * Calls PayTask.payV2 with the order's signed string on a new thread, then maps its resultStatus
 * to one PayCallback method, posted to the main thread.
 */
package payhelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import paycallback.PayCallback;
import payment.AliPayRequest;
import payment.PayOrder;

/**
 * Runs the Alipay SDK's payment off the main thread and reports its result on the main thread:
 * "9000" is success, "6001" is cancel, anything else is a failure with its status and memo.
 */
public class AliPayHelper {
    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_CANCEL = "6001";

    public static void pay(AliPayRequest request, Activity activity, PayOrder order, String appId, PayCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The true argument lets the SDK show its loading view while it works.
            Map<String, String> result = new PayTask(activity).payV2(order.getOrderInfo(), true);
            String status = result.get("resultStatus");
            mainHandler.post(() -> {
                if (STATUS_SUCCESS.equals(status)) {
                    callback.onSuccess();
                } else if (STATUS_CANCEL.equals(status)) {
                    callback.onCancel();
                } else {
                    // E.g. "4000" reaches onFailure as 4000 along with the memo, and a missing
                    // status arrives as -1.
                    callback.onFailure(toCode(status), result.get("memo"));
                }
            });
        }).start();
    }

    private static int toCode(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
