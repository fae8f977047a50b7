/*
 * Keeps the SIP, STP and SWP tab colors in step with the pager by repainting them on every scroll
 * callback; selection and scroll-state changes are ignored.
 */
package app.sip;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SipTabsFragment fragment;

    public TabPageChangeListener(SipTabsFragment sipTabsFragment) {
        this.fragment = sipTabsFragment;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
        // ViewPager reports the index of the leftmost visible page, so during a drag from page 0
        // to 1 the SIP tab stays highlighted until page 1 is fully shown.
        SipTabsFragment.updateTabColors(this.fragment, position);
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
