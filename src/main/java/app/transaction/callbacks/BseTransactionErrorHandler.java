/*
 * Ends a failed BSE transaction request by hiding the activity's progress bar, then passes the
 * error, the session and the application context to AppUtils.handleVolleyError. The progress bar
 * is hidden first, so it is cleared even when a null error or an unset session throws afterwards.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.view.View;

import app.databinding.FormBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

/* Error handler for failed BSE transaction requests */
public final class BseTransactionErrorHandler implements Response.ErrorListener {

    // Variable
    public final BseTransactionActivity activity;

    // Constructor
    public BseTransactionErrorHandler(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        FormBinding2 formBinding2 = activity.binding;
        if (formBinding2 != null) {
            formBinding2.progressBar.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A null error throws NullPointerException here, after the progress bar is already hidden.
        Intrinsics.checkNotNull(volleyError);

        UserSession session = activity.session;
        if (session != null) {
            Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, session, context, "");
            return;
        }

        // Reached only when the activity's session is null.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
