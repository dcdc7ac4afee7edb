package com.branedex.obnonia.widget.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One load state (init, empty, error, loading...): the view a LoadService shows in place of the
 * registered view. Its class is its key.
 */
public abstract class CallBack {

    /**
     * The layout of this state.
     */
    protected abstract int onCreateView();

    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }

    /**
     * Whether a tap on this state's view asks the screen to load again.
     */
    public boolean reloadOnTap() {
        return true;
    }
}
