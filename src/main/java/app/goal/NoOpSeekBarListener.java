/*
 * ViewPager page-change listener whose three callbacks do nothing, so registering it leaves paging
 * behaviour unchanged.
 */
package app.goal;

import androidx.viewpager.widget.ViewPager;

public final class NoOpSeekBarListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrolled(int position, float offset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // no-op
    }

    @Override
    public final void onPageSelected(int position) {
        // no-op
    }
}
