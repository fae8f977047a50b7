/*
 * Volley error listener for two screens, where kind chooses how target is cast. For the
 * account-opening fragment it reports the error through AppUtils.handleVolleyError with the
 * fragment's activity, and only while the fragment is added. For the email verification activity
 * it stops the loader, sets the status text from a string resource and clears the window's
 * not-touchable flag. It then hands the error, the email and the session hosting path to
 * AppUtils.handleEmailVerificationError.
 */
package app.onboarding;

import android.content.Context;
import android.view.WindowManager;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.InitiateEmailVerification;

import kotlin.jvm.internal.Intrinsics;

public final class EmailVerificationResultHandler implements Response.ErrorListener {
    public final int kind; // 0 = onboarding step 2 fragment, any other value = email verification screen
    public final Object target;

    public EmailVerificationResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNull(error);
                AccountOpeningFragment fragment = (AccountOpeningFragment) target;
                UserSession session = fragment.session;
                // The session null check comes before isAdded, so a null session throws even when
                // the fragment is detached.
                Intrinsics.checkNotNull(session);
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
                }
                break;
            }
            default: {
                InitiateEmailVerification activity = (InitiateEmailVerification) target;
                activity.binding.loader.stop();
                String text = activity.getString(2131954623);
                activity.binding.statusText.setText(text);
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again after the
                // failure.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(error);
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                Context context = activity.getApplicationContext();
                String email = activity.email;
                UserSession currentSession = activity.session;
                Intrinsics.checkNotNull(currentSession);
                String hostingPath = currentSession.getHostingPath();
                AppUtils.handleEmailVerificationError(error, session, context, email, hostingPath);
                break;
            }
        }
    }
}
