package app.sip;

public final class TabPageChangeListener implements S1.j {
    public final SipTabsFragment fragment;

    public TabPageChangeListener(SipTabsFragment sipTabsFragment) {
        this.fragment = sipTabsFragment;
    }

    /**
     * Recolours the tabs from the position on every call; offset is ignored.
     */
    @Override
    public final void a(int position, float offset) {
        SipTabsFragment.updateTabColors(this.fragment, position);
    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int position) {
    }
}
