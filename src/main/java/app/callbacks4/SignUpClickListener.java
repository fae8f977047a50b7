/*
 * Click listener on the login screen that starts KYC onboarding through AppUtils with the screen's
 * session and the fixed arguments "0", "signUp" and "".
 */
package app.callbacks4;

import android.view.View;

import app.util2.AppUtils;
import lorvabex.activity.LoginActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public SignUpClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        AppUtils.openKycOnboarding(loginActivity, loginActivity.userSession, "0", "signUp", "");
    }
}
