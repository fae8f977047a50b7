/*
 * Back key handling for an OnBoardingActivity dialog, with the same logic as BackKeyListener. On
 * release of back, a profile status equal to "0" (ignoring case) keeps the user on the dialog with
 * an error snackbar on keyView. Any other status, including a missing session, calls
 * onBackPressed.
 */
package app.onboarding5;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.text.StringsKt;

public final class ProfileExistsBackKeyListener implements DialogInterface.OnKeyListener {

    public final OnBoardingActivity activity;
    public final TextView keyView;

    public ProfileExistsBackKeyListener(OnBoardingActivity activity, TextView keyView) {
        this.activity = activity;
        this.keyView = keyView;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true for the press itself stops the dialog from acting on it as well.
            if (event.getAction() != KeyEvent.ACTION_UP) return true;
            OnBoardingActivity ctx = activity;
            UserSession userSession = ctx.userSession;
            if (StringsKt.equals(userSession != null ? userSession.getProfileStatus() : null, "0", true)) {
                TextView keyView = this.keyView;
                AppUtils.showErrorSnackbar(keyView, "You profile is already created.Please proceed further", ctx);
            } else {
                ctx.onBackPressed();
            }
            return true;
        }
        // Non-back keys return false so the dialog handles them as usual.
        return false;
    }
}
