/*
 * Each tap on the sign-up link calls AppUtils.openKycOnboarding with the context and session kept
 * from construction. The remaining arguments are the fixed values "0", "signUp" and an empty
 * string.
 */
package app.scheme.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Click listener for the sign-up link that starts the sign-up flow.
 */
public final class SignUpLinkListener implements View.OnClickListener {

    public final Context context;
    public final UserSession session;

    public SignUpLinkListener(LoginRedirectHolder holder, @NonNull Context context, @NonNull UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onClick(@NonNull View view) {
        AppUtils.openKycOnboarding(context, session, "0", "signUp", "");
    }
}
