package com.branedex.obnonia.widget.call;

import com.obnonia.branedex.R;

/**
 * Shown when a load brings nothing: the image img_no_data and the text textView4.
 */
public class EmptyCallBack extends CallBack {
    @Override
    protected int onCreateView() {
        return R.layout.empty_status_layout;
    }
}
