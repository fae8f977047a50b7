/*
 * Keeps the context and session given at construction. On every tap of the sign-up banner, it
 * passes them to AppUtils.openKycOnboarding with the fixed arguments "0", "signUp" and an empty
 * string.
 */
package app.scheme.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Click listener for the sign-up banner card that starts the sign-up flow.
 */
public final class SignUpBannerListener implements View.OnClickListener {

    public final Context context;
    public final UserSession session;

    public SignUpBannerListener(LoginRedirectHolder holder, @NonNull Context context, @NonNull UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onClick(@NonNull View view) {
        AppUtils.openKycOnboarding(context, session, "0", "signUp", "");
    }
}
