/*
 * Starts KYC onboarding for sign-up from the intro screen, passing the activity and its current
 * user session.
 */
package app.intro;

import android.view.View;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.intro.SingleIntroActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SingleIntroActivity activity;

    public SignUpClickListener(SingleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SingleIntroActivity activity = this.activity;
        UserSession userSession = activity.session;
        // The session is read from the activity at click time, so the session present at the click
        // is the one passed on.
        AppUtils.openKycOnboarding(activity, userSession, "0", "signUp", "");
    }
}
