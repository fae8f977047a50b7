/*
 * Stores the context and session from its constructor. Each tap on the sign-up button calls
 * AppUtils.openKycOnboarding with those two values and the fixed arguments "0", "signUp" and an
 * empty string.
 */
package app.scheme.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Click listener that starts the sign-up flow when the sign-up button is tapped.
 */
public final class SignUpClickListener implements View.OnClickListener {

    public final Context context;
    public final UserSession session;

    public SignUpClickListener(LoginRedirectHolder holder, @NonNull Context context, @NonNull UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onClick(@NonNull View view) {
        AppUtils.openKycOnboarding(context, session, "0", "signUp", "");
    }
}
