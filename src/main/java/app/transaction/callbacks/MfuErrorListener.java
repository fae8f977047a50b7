/*
 * Acts as the Volley error callback for an MfuTransactionActivity request. It passes the error,
 * the activity's user session and the application context to AppUtils.handleVolleyError with an
 * empty extra string, and does nothing else.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MfuErrorListener implements Response.ErrorListener {

    public final MfuTransactionActivity activity;

    public MfuErrorListener(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        int noSelection = MfuTransactionActivity.NO_SELECTION;
        // A null error or a null session fails fast with a NullPointerException before the shared
        // handler runs.
        Intrinsics.checkNotNull(error);
        MfuTransactionActivity mfuTransactionActivity = this.activity;
        UserSession userSession = mfuTransactionActivity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = mfuTransactionActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
