/*
 * Custom title bar built in code: a fixed-size back glyph at the start and a centered title read
 * from android:text. Tapping the glyph forwards a back press to the host activity when the view's
 * context is one.
 */
package com.branedex.obnonia.content.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A screen's title bar: a back arrow that closes the host activity and the title given as
 * android:text in the layout.
 */
public class CommonTitleBar extends FrameLayout {

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads only android:text; with null attrs or no text set, title is null and the title
        // view stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = array.getText(0);
        // The TypedArray is recycled before the title is used; getText has already returned its
        // own value, so recycling does not affect it.
        array.recycle();

        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setGravity(Gravity.CENTER);
        // 48dp in pixels for this screen density, e.g. 144 px at density 3, giving a square touch
        // target.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        back.setOnClickListener(v -> {
            // If the context is a wrapper rather than the Activity itself, the check fails and a
            // tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Centered on the whole bar, not on the space after the arrow, so a long title can run
        // under the arrow.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }
}
