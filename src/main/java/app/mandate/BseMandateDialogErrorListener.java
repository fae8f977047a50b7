/*
 * Handles a failed request for BseMandateFormActivity. When dismissWhenDone is set, it dismisses
 * the dialog that AppUtils.createProgressDialog returns for the activity. It then passes the
 * error, session and application context to AppUtils.handleVolleyError.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener for {@code BseMandateFormActivity} requests: dismisses the progress dialog
 * when {@code dismissWhenDone} is set, then passes the error to the shared error handler.
 */
public final class BseMandateDialogErrorListener implements Response.ErrorListener {

    public final boolean dismissWhenDone;
    public final BseMandateFormActivity activity;

    public BseMandateDialogErrorListener(boolean dismissWhenDone, BseMandateFormActivity activity) {
        this.dismissWhenDone = dismissWhenDone;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (this.dismissWhenDone) {
            AppUtils.createProgressDialog(this.activity).dismiss();
        }
        // A null error or a null activity.session throws NullPointerException here, after the
        // dialog step, so handleVolleyError is not called.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
