/*
 * Base class that ties a fragment's lifecycle to a ViewBinding that the subclass makes. The
 * binding, host activity and context are public fields set during attach and view creation, so
 * subclasses can read them from any hook. A per-instance flag makes sure the lazy-load hook runs
 * only once. The startActivity overloads build an Intent from a class and optional extras.
 */
package com.branedex.obnonia.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the binding and runs the init hooks once the view exists, in the order initCommonView,
 * initParam, initPreData, initView, initData, initListeners; onLazyLoad runs on the first resume.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Assigned in onCreateView; it is null until the view has been created.
     */
    public VB mBinding;
    public FragmentActivity activity;
    public Context context;

    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws if the fragment has no host activity, so this only holds while
        // the fragment is attached.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflater and container passed in are ignored, so getViewBinding must inflate its own
        // binding.
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCommonView();
        initParam();
        initPreData();
        initView();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded belongs to the fragment instance, not to its view, so rebuilding the view does
        // not run onLazyLoad again.
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    public abstract VB getViewBinding();

    public void initCommonView() {
    }

    public void initParam() {
    }

    public void initPreData() {
    }

    public abstract void initView();

    public abstract void initData();

    public void initListeners() {
    }

    /**
     * Runs once, when the fragment is first shown.
     */
    public void onLazyLoad() {
    }

    /**
     * Drops a pending status display; fragments show none of their own.
     */
    public void clearStatus() {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * A null bundle just means the Intent carries no extras.
     */
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Calls Fragment.startActivity(Intent); the overloads here take a Class, so this does not
        // recurse.
        startActivity(intent);
    }
}
