package com.branedex.obnonia.widget.radiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A checkable row (e.g. one pay method). A tap checks it; checking one unchecks the other
 * BaseRadioLayouts in the same parent, so siblings act as one radio group. Children see the state
 * through state_checked.
 */
public class BaseRadioLayout extends LinearLayout implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(BaseRadioLayout layout, boolean checked);
    }

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public BaseRadioLayout(Context context) {
        this(context, null);
    }

    public BaseRadioLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(true);
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        if (checked && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling != this && sibling instanceof BaseRadioLayout) {
                    ((BaseRadioLayout) sibling).setChecked(false);
                }
            }
        }
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
