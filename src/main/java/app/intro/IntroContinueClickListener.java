/*
 * Moves the intro ViewPager forward one page per click, and finishes the intro once the next index
 * would pass the last layout.
 */
package app.intro;

import android.view.View;

import lorvabex.common.intro.IntroActivity;

public final class IntroContinueClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroContinueClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntroActivity activity = this.activity;
        int current = activity.viewPager.getCurrentItem() + 1;
        // With 3 layouts, a click on page 2 gives 3, which is not less than 3, so finishIntro()
        // runs.
        if (current < activity.layouts.length) {
            activity.viewPager.setCurrentItem(current);
        } else {
            activity.finishIntro();
        }
    }
}
