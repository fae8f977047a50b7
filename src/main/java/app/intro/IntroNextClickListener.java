/*
 * Moves the intro pager to the next page on each click, and finishes the intro instead when no
 * page follows.
 */
package app.intro;

import android.view.View;

import lorvabex.common.intro.IntroActivity;

public final class IntroNextClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroNextClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntroActivity activity = this.activity;
        int current = activity.viewPager.getCurrentItem() + 1;
        // With 4 layouts, a click on page 1 gives current 2, which is less than 4, so the pager
        // moves there.
        if (current < activity.layouts.length) {
            activity.viewPager.setCurrentItem(current);
        } else {
            activity.finishIntro();
        }
    }
}
