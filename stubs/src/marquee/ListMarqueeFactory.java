/*
 * Stand-in for the marquee view library's simple text factory (no registry serves the library):
 * one single-line TextView per text.
 */
package marquee;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class ListMarqueeFactory<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public ListMarqueeFactory(Context context) {
        super(context);
    }

    @Override
    protected TextView generateMarqueeItemView(E data) {
        TextView textView = new TextView(mContext);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(data);
        return textView;
    }
}
