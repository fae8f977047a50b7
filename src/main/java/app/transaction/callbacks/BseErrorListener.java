/*
 * Handles a failed BSE request by hiding the activity's progress bar and passing the error, the
 * session and the application context to AppUtils.handleVolleyError with an empty final argument.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.view.View;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseErrorListener implements Response.ErrorListener {
    public final BseTransactionActivity activity;

    public BseErrorListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.binding.progressBar.setVisibility(View.GONE);
        Intrinsics.checkNotNull(volleyError);
        // The session must be initialised before any error arrives; a null mSession throws here,
        // after the progress bar is already hidden.
        UserSession mSession = activity.mSession;
        if (mSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, mSession, applicationContext, "");
    }
}
