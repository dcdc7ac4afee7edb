package com.branedex.obnonia.widget.call;

import com.obnonia.branedex.R;

/**
 * Shown when a load fails; a tap retries.
 */
public class ErrorCallBack extends CallBack {
    @Override
    protected int onCreateView() {
        return R.layout.error_status_layout;
    }
}
