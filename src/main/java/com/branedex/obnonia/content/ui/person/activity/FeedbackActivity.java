/*
 * Collects a feedback message and a contact email, checks both, and hands them to the shared
 * PersonViewModel, closing the page once the view model reports success. A tap on the submit
 * button goes through onClick to submitFeedback, which validates the input before any request is
 * made. The success event carries no data; its arrival alone shows a toast and finishes the
 * activity.
 */
package com.branedex.obnonia.content.ui.person.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.branedex.obnonia.base.BaseMVVMActivity;
import com.branedex.obnonia.content.factory.ViewModelFactory;
import com.branedex.obnonia.content.ui.person.viewmodel.PersonViewModel;
import com.branedex.obnonia.content.util.PackageUtils;
import com.branedex.obnonia.content.util.ToastUtils;
import com.obnonia.branedex.R;
import com.obnonia.branedex.databinding.ActivityFeedBackBinding;

/**
 * 用户反馈页面
 */
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedBackBinding, PersonViewModel>
        implements View.OnClickListener {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getFeedbackSuccessEvent().observe(this, this::onFeedbackSuccess);
    }

    /**
     * The event is a Void signal, so the parameter is never read.
     */
    private void onFeedbackSuccess(Void unused) {
        ToastUtils.show(this, "反馈成功");
        finish();
    }

    public final void submitFeedback() {
        // Trimming makes whitespace-only input count as empty, so "   " is rejected like "".
        String feedbackContent = mBinding.contentInput.getText().toString().trim();
        String feedbackEmail = mBinding.emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackContent)) {
            ToastUtils.show(this, getString(R.string.feedback_content));
            return;
        }
        // The emptiness check runs first, so an empty string never reaches the email format check.
        if (TextUtils.isEmpty(feedbackEmail) || !PackageUtils.isEmail(feedbackEmail)) {
            ToastUtils.show(this, getString(R.string.feedback_email));
            return;
        }
        // Disabling the button before the request stops a second tap from sending the same
        // feedback twice while one is pending.
        mBinding.submitButton.setEnabled(false);
        mViewModel.submitFeedback(this, mBinding.submitButton, feedbackContent, feedbackEmail);
    }

    @Override
    public void onClick(View view) {
        // Identity comparison means only the bound submit button starts a submission.
        if (view ==mBinding.submitButton) {
            submitFeedback();
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFeedBackBinding getViewBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }
}
