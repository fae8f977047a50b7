/*
 * Passes each network error of a BSE transaction request to AppUtils.handleVolleyError, together
 * with the activity's session and application context. If the activity's session was never set, it
 * throws Kotlin's uninitialized-property exception naming mSession and does not handle the error.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.alltransactions.BseTransactionActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes Volley errors of {@link BseTransactionActivity} requests to the shared error handler.
 */
public final class BseErrorListener2 implements Response.ErrorListener {

    /**
     * The session is read from this activity on each error, so the session used is whatever the
     * activity holds at that moment.
     */
    public final BseTransactionActivity activity;

    public BseErrorListener2(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int i = BseTransactionActivity.DEFAULT_INDEX;
        // A null error fails here with a NullPointerException, before the session is read.
        Intrinsics.checkNotNull(volleyError);
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        Context applicationContext;
        if (userSession != null) {
            applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
    }
}
