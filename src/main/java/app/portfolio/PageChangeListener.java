/*
 * Keeps FilterSheet's tab markers in step with the pager. On each page selection it looks up the
 * fragment for the current item and asks FilterSheet to mark that tab empty or filled, based on
 * the fragment's list.
 */
package app.portfolio;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import androidx.viewpager.widget.ViewPager;

/** Marks the current FilterSheet tab as empty or filled when the page changes. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
 
    public final FilterSheet owner;
 
    public PageChangeListener(FilterSheet bsd) {
        owner = bsd;
    }
 
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
 
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
 
    @Override
    public final void onPageSelected(int position) {
        FilterSheet bsd = owner;
        // The index is read from the pager rather than taken from position, and the adapter's
        // instantiateItem supplies the fragment for it.
        int currentItem = bsd.viewPager.getCurrentItem();
        Fragment fragment = (Fragment) bsd.viewPager.getAdapter()
                .instantiateItem(bsd.viewPager, currentItem);
        // Summary fragments always mark tab 0 empty, whatever the current index is.
        if (fragment instanceof PortfolioSummaryFamilyFragment || fragment instanceof PortfolioFragment) {
            bsd.markTabEmpty(0);
        } else if (fragment instanceof JsonFieldWriter) {
            ArrayList arrayList = ((JsonFieldWriter) fragment).entries;
            // A null entries list counts as empty here.
            if (arrayList != null ? arrayList.isEmpty() : true) {
                bsd.markTabEmpty(currentItem);
            } else {
                bsd.markTabFilled(currentItem);
            }
        } else if (fragment instanceof JsonFieldWriter) {
            ArrayList arrayList2 = ((JsonFieldWriter) fragment).entries;
            if (arrayList2 != null ? arrayList2.isEmpty() : false) {
                bsd.markTabEmpty(currentItem);
            } else {
                bsd.markTabFilled(currentItem);
            }
        } else if (fragment instanceof HoldingsFragment) {
            ArrayList arrayList3 = ((HoldingsFragment) fragment).items;
            // For HoldingsFragment a null items list counts as filled, and only an empty non-null
            // list marks the tab empty.
            if (arrayList3 != null ? arrayList3.isEmpty() : false) {
                bsd.markTabEmpty(currentItem);
            } else {
                bsd.markTabFilled(currentItem);
            }
        } else {
            // Any other fragment type marks the tab empty.
            bsd.markTabEmpty(currentItem);
        }
    }
}
