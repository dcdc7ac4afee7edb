/*
 * Sets up an edge-to-edge window with a transparent status bar and dark status-bar icons, sets the
 * subclass's binding root as the content view, then runs initCommonView, initParam, initView,
 * initData and initListener in that order. Page states (init, empty, error, loading, success) go
 * through one LoadService, registered on the first show call, whose reload action calls onReload.
 * The loading state is posted 300 ms later on a main-looper handler, and every other state call
 * cancels that pending post. Rx disposables passed to accept are disposed, together with all
 * pending handler callbacks, in onDestroy.
 */
package com.branedex.obnonia.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.branedex.obnonia.widget.call.CallBack;
import com.obnonia.branedex.R;

import loadstate.LoadService;
import loadstate.LoadSir;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import viewhost.CommonViewHost;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements CommonViewHost, Consumer<Disposable> {
    //显示状态
    public LoadService mLoadService;

    public VB mBinding;
    /**
     * Built in initCommonView; every show method calls build() on it, so initCommonView must run
     * before the first show call.
     */
    public LoadSir.LoadSirBuilder builder;

    /**
     * Shared by post, postDelayed and the delayed loading state; onDestroy clears everything
     * queued on it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Once onDestroy has disposed this container, RxJava disposes any disposable added later
     * straight away instead of keeping it.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void initCommonView() {
        // The init callback is the default, so a newly registered LoadService starts in the init
        // state until a show method switches it.
        builder = new LoadSir.LoadSirBuilder()
                .addCallback(getInitCallBack())
                .addCallback(getEmptyCallBack())
                .addCallback(getErrorCallBack())
                .addCallback(getLoadingCallBack())
                .setDefaultCallback(getInitCallBack().getClass());
        // Extra callbacks from getCallBacks are added after the four built-in ones; a null or
        // empty result adds none.
        if (getCallBacks() != null && !getCallBacks().isEmpty()) {
            for (CallBack callBack : getCallBacks()) {
                builder.addCallback(callBack);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间；浅色状态栏使用深色文字
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // getViewBinding runs once, here, and must return a non-null binding; its root becomes the
        // whole content view.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());

        // initCommonView runs first so the builder exists before initParam, initView or initData
        // can show a state.
        initCommonView();
        initParam();
        initView();
        initData();
        initListener();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable, including mLoadStatusRun, so the loading
        // state cannot be shown after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.dispose();
    }

    /**
     * Registered as the reload action of the LoadService: it shows the init state, then runs
     * initData again.
     */
    public void onReload(View view) {
        showInitView(view);
        initData();
    }

    public void postDelayed(Runnable run, long delayMillis) {
        // mHandler is public and could be set to null; this path recreates it, but post does not.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(run, delayMillis);
    }

    public void post(Runnable run) {
        mHandler.post(run);
    }

    public void showEmptyView(View view, String msg, int icon) {
        if (mLoadService == null) {
            // Registration happens only once, so later calls reuse the view passed on the first
            // call and ignore their own view argument.
            mLoadService = builder.build().register(view, this::onReload);
        }
        clearStatus();
        // The transport sets up the empty layout before it is shown: a null msg hides the text
        // view, and icon 0 keeps the layout's own image.
        mLoadService.setCallBack(getEmptyCallBack().getClass(), (context, view1) -> {
            TextView textView = view1.findViewById(R.id.textView4);
            AppCompatImageView img = view1.findViewById(R.id.img_no_data);
            if (textView == null) {
                throw new IllegalStateException(getLoadingCallBack().getClass() + "必须带有显示提示文本的TextView,且id为R.id.textView4");
            }
            if (msg == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(msg);
            }
            // A layout without R.id.img_no_data still shows its message; only the icon step is
            // skipped.
            if (img == null) return;
            if (icon != 0) {
                img.setImageResource(icon);
                img.setImageTintMode(null);
            }
        }).showCallback(getEmptyCallBack().getClass());
    }

    public void showErrorView(View view) {
        if (mLoadService == null) {
            mLoadService = builder.build().register(view, this::onReload);
        }
        clearStatus();
        mLoadService.showCallback(getErrorCallBack().getClass());
    }

    public void showInitView(View view) {
        if (mLoadService == null) {
            mLoadService = builder.build().register(view, this::onReload);
        }
        clearStatus();
        mLoadService.showCallback(getInitCallBack().getClass());
    }

    public void showLoadingView(View view, String msg) {
        if (mLoadService == null) {
            mLoadService = builder.build().register(view, this::onReload);
        }
        mHandler.removeCallbacks(mLoadStatusRun);
        clearStatus();
        // setCallBack only sets up the loading layout's tip text; the layout becomes visible when
        // mLoadStatusRun runs.
        mLoadService.setCallBack(getLoadingCallBack().getClass(), (context, view1) -> {
            TextView textView = view1.findViewById(R.id.tv_tip);
            if (textView == null) {
                throw new IllegalStateException(getLoadingCallBack().getClass() + "必须带有显示提示文本的TextView,且id为R.id.tv_tip");
            }
            if (msg == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(msg);
            }

        });
        // With showLoadingView at 0 ms and showSuccessView at 200 ms, clearStatus removes the
        // runnable and the loading view never appears; if success comes at 400 ms, loading shows
        // from 300 ms until then.
        postDelayed(mLoadStatusRun, 300);
    }

    /**
     * Only posted from showLoadingView after mLoadService has been assigned, so it never runs with
     * a null service.
     */
    private final Runnable mLoadStatusRun = new Runnable() {
        @Override
        public void run() {
            mLoadService.showCallback(getLoadingCallBack().getClass());
        }
    };

    public void showSuccessView(View view) {
        if (mLoadService == null) {
            mLoadService = builder.build().register(view, this::onReload);
        }
        clearStatus();
        // showSuccess puts the registered view's own content back in place of any state layout.
        mLoadService.showSuccess();
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        mDisposables.add(disposable);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Cancels only a loading state that has not been shown yet; whatever state is already visible
     * stays as it is.
     */
    public void clearStatus() {
        mHandler.removeCallbacks(mLoadStatusRun);
    }

    public abstract VB getViewBinding();
}
