/*
 * Handles Volley errors for NSE transaction requests by passing them to the shared AppUtils
 * handler with the activity's session and application context. Unlike MfuErrorCallback, it has no
 * progress dialog to close.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NseErrorCallback implements Response.ErrorListener {
    public final NseTransactionActivity activity;

    public NseErrorCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Intrinsics.checkNotNull(error);
        UserSession mSession = this.activity.session;
        // The activity's session must be set before any request fails, or this check throws.
        Intrinsics.checkNotNull(mSession);
        Context applicationContext = this.activity.getApplicationContext();
        String str = "";
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, mSession, applicationContext, str);
    }
}
