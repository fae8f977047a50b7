package app.fd;

import androidx.viewpager.widget.ViewPager;

/**
 * Refreshes tab visibility on these page events. The toolbar updates only while brokerActivity is
 * null.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final InvestmentTabsFragment owner;

    public PageChangeListener(InvestmentTabsFragment investmentTabsFragment) {
        this.owner = investmentTabsFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
        InvestmentTabsFragment this$0 = this.owner;
        if (this$0.brokerActivity == null) {
            this$0.updateToolbar(this$0.hasF1003);
        }
        this$0.updateTabVisibility();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        InvestmentTabsFragment this$0 = this.owner;
        if (this$0.brokerActivity == null) {
            this$0.updateToolbar(this$0.hasF1003);
        }
        this$0.updateTabVisibility();
    }
}
