/*
 * Stand-in for the marquee view library's MarqueeFactory (no registry serves the library): turns a
 * list of data into the item views that MarqueeView flips through.
 */
package marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    private final List<T> marqueeViews = new ArrayList<>();
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        marqueeViews.clear();
        for (E item : data) {
            marqueeViews.add(generateMarqueeItemView(item));
        }
        if (marqueeView != null) {
            marqueeView.setMarqueeFactory(this);
        }
    }

    List<T> getMarqueeViews() {
        return marqueeViews;
    }

    void attach(MarqueeView view) {
        marqueeView = view;
    }
}
