/*
 * Shows one of three fixed web pages in a WebView, chosen by the integer extra "agreement": 1
 * loads the agreement, 2 the terms and 3 the VIP policy page. When the activity is destroyed, the
 * WebView is emptied, its timers are paused and it is then destroyed.
 */
package com.branedex.obnonia.content.ui.person.activity;

import com.branedex.obnonia.base.BaseActivity;
import com.obnonia.branedex.databinding.ActivityH5WebBinding;

public class H5WebActivity extends BaseActivity<ActivityH5WebBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra yields 0, which falls to the default branch and leaves the WebView
        // blank, as does any value other than 1 to 3.
        int type = getIntent().getIntExtra("agreement", 0);
        // The last page closed paused the timers of every WebView in the process.
        mBinding.webView.resumeTimers();
        switch (type) {
            case 1:
                mBinding.webView.loadUrl("https://app.vendor.example/app_agreement.html");
                break;
            case 2:
                mBinding.webView.loadUrl("https://app.vendor.example/app_terms.html");
                break;
            case 3:
                mBinding.webView.loadUrl("https://app.vendor.example/app_vip_policy.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing must happen before destroy(), because a destroyed WebView can no longer be
        // used.
        clearWebView();
        mBinding.webView.destroy();
    }

    /**
     * pauseTimers affects every WebView in the process, not just this one; initView resumes them.
     */
    public final void clearWebView() {
        mBinding.webView.removeAllViews();
        mBinding.webView.clearHistory();
        // Passing true also deletes the cached files on disk, not only the in-memory cache.
        mBinding.webView.clearCache(true);
        // Loading a blank page drops the content of the page that was shown.
        mBinding.webView.loadUrl("about:blank");
        mBinding.webView.pauseTimers();
    }

    @Override
    public ActivityH5WebBinding getViewBinding() {
        return ActivityH5WebBinding.inflate(getLayoutInflater());
    }
}
