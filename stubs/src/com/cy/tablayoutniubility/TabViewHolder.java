/*
 * Stand-in for TabLayoutNiubility's TabViewHolder (com.cy.tablayoutniubility), which no registry
 * serves: the view of one tab.
 */
package com.cy.tablayoutniubility;

import android.view.View;

public class TabViewHolder {
    public final View itemView;

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }
}
