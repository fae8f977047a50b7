package app.onboarding2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Both a and c refresh the page through onPageChanged, whatever their arguments. b does nothing.
 */
public final class ProgressListener implements ViewPager.OnPageChangeListener {
    public final ManageProfilesHomeActivity activity;

    public ProgressListener(ManageProfilesHomeActivity manageProfilesHomeActivity) {
        this.activity = manageProfilesHomeActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }
}
