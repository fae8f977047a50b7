/*
 * Page-change listener for the ManageProfilesHomeActivity pager. Every scroll callback and every
 * page selection call the activity's static onPageChanged with that activity; scroll-state changes
 * are ignored.
 */
package app.onboarding2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import androidx.viewpager.widget.ViewPager;

public final class ProgressListener implements ViewPager.OnPageChangeListener {
    public final ManageProfilesHomeActivity activity;

    public ProgressListener(ManageProfilesHomeActivity manageProfilesHomeActivity) {
        this.activity = manageProfilesHomeActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs on each scroll callback, so onPageChanged may be called many times during one
        // swipe.
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Selection triggers the same call, so a settled page gets at least one more update.
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }
}
