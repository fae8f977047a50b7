/*
 * Keeps the intro's indicator and buttons in step with the selected page. The last page shows only
 * Finish, and every other page shows Skip and Next. Scroll callbacks are ignored.
 */
package app.intro;

import android.view.View;

import lorvabex.common.intro.IntroActivity;
import androidx.viewpager.widget.ViewPager;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        IntroActivity activity = this.activity;
        activity.updateIndicator(position);
        // With 3 layouts, position 2 equals length - 1 and switches to Finish. Positions 0 and 1
        // bring back Skip and Next, which also covers paging back from the end.
        if (position == activity.layouts.length - 1) {
            activity.skipButton.setVisibility(View.GONE);
            activity.finishButton.setVisibility(View.VISIBLE);
            activity.nextButton.setVisibility(View.GONE);
        } else {
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.finishButton.setVisibility(View.GONE);
            activity.nextButton.setVisibility(View.VISIBLE);
        }
    }
}
