/*
 * One of these methods is called per payment; onFailure gets the status as a number, or -1 when it
 * is not numeric, together with the memo.
 */
package paycallback;

import androidx.annotation.Nullable;

/**
 * Result of one Alipay payment, delivered on the main thread by AliPayHelper.
 */
public interface PayCallback {
    void onSuccess();

    void onFailure(int code, @Nullable String msg);

    void onCancel();
}
