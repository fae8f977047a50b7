/*
 * Handles a failed request for a nominee form. It dismisses loading through
 * ResponseHelper.dismissLoading, then passes the error to AppUtils.handleVolleyError with the
 * fragment's session, its context and an empty string. The fragment must still be attached,
 * because requireContext throws otherwise, and its session must be non-null.
 */
package app.onboarding;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class VolleyErrorListener implements Response.ErrorListener {

    public final NomineeFragment formFragment;

    public final ProgressDialogHolder progressDialogHolder;

    public VolleyErrorListener(ProgressDialogHolder progressDialogHolder, NomineeFragment nomineeFormFragment) {
        this.progressDialogHolder = progressDialogHolder;
        this.formFragment = nomineeFormFragment;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissing first means the loading dialog closes even if the session check or
        // requireContext below throws.
        ResponseHelper.dismissLoading(this.progressDialogHolder, volleyError);
        NomineeFragment nomineeFormFragment = this.formFragment;
        UserSession userSession = nomineeFormFragment.session;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, nomineeFormFragment.requireContext(), "");
    }
}
