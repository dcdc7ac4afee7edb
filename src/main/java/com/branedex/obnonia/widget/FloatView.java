package com.branedex.obnonia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating customer-service button over the main screen; a tap runs its click listener.
 */
public class FloatView extends AppCompatImageView {

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
