/*
 * Stand-in for TabLayoutNiubility's TabAdapter (com.cy.tablayoutniubility), which no registry
 * serves: fills a TabLayoutScroll with one tab per item, drawn by the page adapter, and marks the
 * selected one.
 */
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter<T> {
    private final List<T> list = new ArrayList<>();
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager;
    private final FragPageAdapterVp2<T> pageAdapter;
    private int selected;

    public TabAdapter(TabLayoutScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2<T> pageAdapter) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageAdapter = pageAdapter;
    }

    public void add(List<T> beans) {
        LinearLayout container = tabLayout.getTabContainer();
        for (T bean : beans) {
            final int position = list.size();
            list.add(bean);
            View tab = LayoutInflater.from(tabLayout.getContext())
                    .inflate(pageAdapter.getTabLayoutID(position, bean), container, false);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position, true));
            container.addView(tab);
            pageAdapter.bindDataToTab(new TabViewHolder(tab), position, bean, position == selected);
        }
    }

    /** Marks the tab at position as selected and scrolls it into view. */
    public void setSelected(int position) {
        selected = position;
        LinearLayout container = tabLayout.getTabContainer();
        for (int i = 0; i < list.size(); i++) {
            pageAdapter.bindDataToTab(new TabViewHolder(container.getChildAt(i)), i, list.get(i), i == position);
        }
        if (position < container.getChildCount()) {
            View tab = container.getChildAt(position);
            tabLayout.smoothScrollTo(tab.getLeft() - (tabLayout.getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
