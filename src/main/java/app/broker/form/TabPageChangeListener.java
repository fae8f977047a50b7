/*
 * Keeps the fragment's options menu, which carries the search action, on only for the second page,
 * and closes an open search bar when another page is selected.
 */
package app.broker.form;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

import app.databinding.AbstractTabSearchBinding;

import lorvabex.utils.SearchAnimationToolbar;
import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BrokerTabFragment fragment;

    public TabPageChangeListener(BrokerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        TabLayout tabLayout = ((AbstractTabSearchBinding) this.fragment.getBinding()).tabLayout;
        Intrinsics.checkNotNull(tabLayout);
        // Reads the tab layout's current selection rather than the page index passed in.
        if (tabLayout.getSelectedTabPosition() == 1) {
            this.fragment.setHasOptionsMenu(true);
        } else {
            this.fragment.setHasOptionsMenu(false);
            SearchAnimationToolbar searchToolbar = ((AbstractTabSearchBinding) this.fragment.getBinding()).searchToolbar;
            // 0 is View.VISIBLE, so search is only closed when its bar is showing.
            if (searchToolbar.searchBar.getVisibility() == 0) {
                searchToolbar.showSearch(false);
                searchToolbar.searchItem.collapseActionView();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // 1 is ViewPager.SCROLL_STATE_DRAGGING: the menu is turned on during any drag, and
        // onPageSelected sets it again once a page is chosen.
        if (i == 1) {
            this.fragment.setHasOptionsMenu(true);
        }
    }
}
