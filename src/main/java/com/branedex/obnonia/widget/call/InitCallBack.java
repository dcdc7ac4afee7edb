package com.branedex.obnonia.widget.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.InitStatusLayoutBinding;

/**
 * The state a registered view starts in, before its data has loaded.
 */
public class InitCallBack extends CallBack {
    @Override
    protected int onCreateView() {
        return R.layout.init_status_layout;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        return InitStatusLayoutBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
    }

    @Override
    public boolean reloadOnTap() {
        return false;
    }
}
