/*
 * Stand-in for TabLayoutNiubility's TabLayoutScroll (com.cy.tablayoutniubility), which no registry
 * serves: a horizontally scrolling row that holds one view per tab.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayoutScroll extends HorizontalScrollView {
    private final LinearLayout tabContainer;

    public TabLayoutScroll(Context context) {
        this(context, null);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTabContainer() {
        return tabContainer;
    }
}
