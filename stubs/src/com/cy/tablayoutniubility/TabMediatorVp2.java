/*
 * Stand-in for TabLayoutNiubility's TabMediatorVp2 (com.cy.tablayoutniubility), which no registry
 * serves: joins a TabLayoutScroll and a ViewPager2, so that a tab tap turns the page and a page
 * turn selects its tab.
 */
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public TabAdapter<T> setAdapter(FragPageAdapterVp2<T> pageAdapter) {
        final TabAdapter<T> tabAdapter = new TabAdapter<>(tabLayout, viewPager, pageAdapter);
        viewPager.setAdapter(pageAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelected(position);
            }
        });
        return tabAdapter;
    }
}
