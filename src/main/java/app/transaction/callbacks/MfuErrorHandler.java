/*
 * Handles a failed network request on the MFU transaction screen. It hides the shared progress
 * indicator and then hands the error, the activity's session and the application context to
 * AppUtils.handleVolleyError, with an empty string as the last argument.
 */
package app.transaction.callbacks;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class MfuErrorHandler implements Response.ErrorListener {
    public final MfuTransactionActivity activity;

    public MfuErrorHandler(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int imageResource = MfuTransactionActivity.NO_SELECTION;

        Intrinsics.checkNotNull(volleyError);
        // a failed request ends any wait the screen was showing
        app.progress.ProgressHelper.hide();
        UserSession mSession = activity.session;
        // The activity's session must already be set; a null session throws NullPointerException
        // here, and AppUtils.handleVolleyError never runs.
        Intrinsics.checkNotNull(mSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, mSession, applicationContext, "");
    }
}
