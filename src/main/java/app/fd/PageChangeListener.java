/*
 * Keeps the investment tabs' toolbar and tab visibility in step with the pager. Both scrolling and
 * selection refresh tab visibility; the toolbar is updated from hasFeature1003 only when no broker
 * activity hosts the fragment.
 */
package app.fd;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final InvestmentTabsFragment owner;

    public PageChangeListener(InvestmentTabsFragment investmentTabsFragment) {
        this.owner = investmentTabsFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called on every scroll frame, so these updates repeat many times during one swipe.
        if (owner.brokerActivity == null) {
            owner.updateToolbar(owner.hasFeature1003);
        }
        owner.updateTabVisibility();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (owner.brokerActivity == null) {
            owner.updateToolbar(owner.hasFeature1003);
        }
        owner.updateTabVisibility();
    }
}
