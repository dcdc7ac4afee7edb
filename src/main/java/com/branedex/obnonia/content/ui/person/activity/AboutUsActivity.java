/*
 * Shows a fixed version string and two document links. Each link opens H5WebActivity with an
 * "agreement" extra: 1 for the agreement text and 2 for the privacy text.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import com.branedex.obnonia.base.BaseActivity;
import com.obnonia.branedex.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        mBinding.tvPrivacy.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tvAgreement sends 1 and tvPrivacy sends 2, while PersonFragment's member-privacy entry
        // uses 3 for the same extra.
        if (v == mBinding.tvAgreement) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class, bundle);
        } else if (v == mBinding.tvPrivacy) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class, bundle);
        }
    }

    @Override
    public void initData() {
        mBinding.tvVersion.setText("版本：1.0.0");
    }

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }
}
