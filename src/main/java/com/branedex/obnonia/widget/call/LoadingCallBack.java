package com.branedex.obnonia.widget.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.LoadingStatusLayoutBinding;

/**
 * Shown while data loads; its tv_tip carries the screen's message.
 */
public class LoadingCallBack extends CallBack {
    @Override
    protected int onCreateView() {
        return R.layout.loading_status_layout;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LoadingStatusLayoutBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public boolean reloadOnTap() {
        return false;
    }
}
