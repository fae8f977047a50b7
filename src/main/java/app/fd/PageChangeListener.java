package app.fd;

/**
 * Refreshes tab visibility on these page events. The toolbar updates only while brokerActivity is
 * null.
 */
public final class PageChangeListener implements S1.j {
    public final InvestmentTabsFragment owner;

    public PageChangeListener(InvestmentTabsFragment investmentTabsFragment) {
        this.owner = investmentTabsFragment;
    }

    @Override
    public final void a(int i, float f) {
        InvestmentTabsFragment this$0 = this.owner;
        if (this$0.brokerActivity == null) {
            this$0.updateToolbar(this$0.hasFeature1003);
        }
        this$0.updateTabVisibility();
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
        InvestmentTabsFragment this$0 = this.owner;
        if (this$0.brokerActivity == null) {
            this$0.updateToolbar(this$0.hasFeature1003);
        }
        this$0.updateTabVisibility();
    }
}
