/*
 * Stand-in for the marquee view library's MarqueeView (no registry serves the library): a
 * ViewFlipper that shows the item views of its MarqueeFactory one after another.
 */
package marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attach(this);
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
