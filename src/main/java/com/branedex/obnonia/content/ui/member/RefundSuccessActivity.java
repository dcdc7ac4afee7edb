/*
 * Confirmation screen shown after a refund request succeeds. Its back-home button posts null to
 * the history refresh event and closes the screen.
 */
package com.branedex.obnonia.content.ui.member;

import android.view.View;

import com.branedex.obnonia.base.BaseActivity;
import com.branedex.obnonia.content.util.AppEventBus;
import com.obnonia.branedex.databinding.ActivityRefundSuccessBinding;

public class RefundSuccessActivity extends BaseActivity<ActivityRefundSuccessBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts to the history refresh event once more before closing.
                AppEventBus.getInstance().getHistoryRefreshEvent().postValue(null);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityRefundSuccessBinding getViewBinding() {
        return ActivityRefundSuccessBinding.inflate(getLayoutInflater());
    }
}
