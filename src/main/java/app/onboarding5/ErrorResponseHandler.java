/*
 * Volley error listener for BankDetailsFragment2. It first closes the loader through
 * LoadingHelper, then passes the error to AppUtils.handleVolleyError with the fragment's session
 * and activity.
 */
package app.onboarding5;

import android.content.Context;

import app.ui.LoadingHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseHandler implements Response.ErrorListener {
    public final ProgressDialogHolder loader;         // captured reference
    public final BankDetailsFragment2 fragment;     // captured reference

    public ErrorResponseHandler(ProgressDialogHolder loader, BankDetailsFragment2 fragment) {
        this.loader = loader;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The loader is dismissed before the session check. So it closes even when a null session,
        // or a detached fragment in requireActivity, makes the next lines throw.
        LoadingHelper.dismissLoading(loader, error);

        BankDetailsFragment2 fragment = this.fragment;
        UserSession session = fragment.session;
        Intrinsics.checkNotNull(session);
        Context context = fragment.requireActivity();
        AppUtils.handleVolleyError(error, session, context, "");
    }
}
