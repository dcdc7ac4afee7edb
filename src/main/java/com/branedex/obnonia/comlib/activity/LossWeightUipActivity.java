/*
 * Activity that inflates ActivityUipBinding as its whole screen and does no view setup or data
 * loading of its own.
 */
package com.branedex.obnonia.comlib.activity;

import com.branedex.obnonia.base.BaseActivity;
import com.obnonia.branedex.databinding.ActivityUipBinding;

/** The blank screen beneath UninstallRetainActivity in the "立即卸载" shortcut's back stack. */
public class LossWeightUipActivity extends BaseActivity<ActivityUipBinding> {

    @Override
    public ActivityUipBinding getViewBinding() {
        return ActivityUipBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to set up: the inflated layout alone makes the screen.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
