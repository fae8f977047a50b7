package app.scheme.ui2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.util2.UserSession;

/**
 * Click listener that navigates to the login flow when the sign-in button is tapped.
 */
public final class LoginRedirectClickListener implements View.OnClickListener {

    public final Context context;
    public final UserSession session;

    public LoginRedirectClickListener(LoginRedirectHolder holder, @NonNull Context context, @NonNull UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Delegates to the shared helper, so the sign-in button picks the login or domain screen
        // by the same rule as other callers.
        LoginRedirectHolder.startLoginOrDomain(context, session);
    }
}
