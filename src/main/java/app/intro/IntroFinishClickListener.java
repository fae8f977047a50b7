/*
 * Ends the intro on a click by calling finishIntro() on the owning activity, whatever page is
 * showing.
 */
package app.intro;

import android.view.View;

import lorvabex.common.intro.IntroActivity;

public final class IntroFinishClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public IntroFinishClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntroActivity activity = this.activity;
        activity.finishIntro();
    }
}
