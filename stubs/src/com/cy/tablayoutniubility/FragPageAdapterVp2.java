/*
 * Stand-in for TabLayoutNiubility's FragPageAdapterVp2 (com.cy.tablayoutniubility), which no
 * registry serves: a ViewPager2 adapter with one Fragment page per item, which also says how each
 * item's tab looks.
 */
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2<T> extends FragmentStateAdapter {
    private final List<T> list = new ArrayList<>();

    public FragPageAdapterVp2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public abstract Fragment createFragment(T bean, int position);

    /** The layout that one tab inflates. */
    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T bean, boolean isSelected);

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void add(List<T> beans) {
        int start = list.size();
        list.addAll(beans);
        notifyItemRangeInserted(start, beans.size());
    }
}
