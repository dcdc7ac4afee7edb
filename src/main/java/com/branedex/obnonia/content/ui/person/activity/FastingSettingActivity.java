/*
 * Settings screen with four entries. Version check only shows a toast, the display entry opens the
 * system display settings, feedback opens FeedbackActivity, and back-home restarts the app's
 * launch activity. The first three go through clickListener to onClick, while back-home has its
 * own inline listener.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.SafeClickListener;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.databinding.ActivityFastingSettingBinding;

public class FastingSettingActivity extends BaseMVVMActivity<ActivityFastingSettingBinding, PersonViewModel> implements View.OnClickListener {
    /**
     * Wraps this activity's onClick for the three entries registered in initView.
     */
    public SafeClickListener clickListener = new SafeClickListener(this);

    @Override
    public ActivityFastingSettingBinding getViewBinding() {
        return ActivityFastingSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.checkVersion.setOnClickListener(clickListener);
        mBinding.displaySetting.setOnClickListener(clickListener);
        mBinding.feedback.setOnClickListener(clickListener);

        // 回到应用的启动页
        mBinding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the intent that the launcher uses to start this package.
                Intent intent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());

                // With CLEAR_TOP, if the launch activity is already in the task, the activities
                // above it are finished rather than another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.checkVersion) {
            ToastUtils.show(FastingSettingActivity.this, "当前已是最新版本！");
        } else if (v == mBinding.displaySetting) {
            // Opens the system display settings through the standard Settings action.
            startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
        } else if (v == mBinding.feedback) {
            startActivity(FeedbackActivity.class);
        }
    }

}
