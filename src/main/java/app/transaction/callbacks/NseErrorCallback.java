package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Error handler for NSE requests. It passes the error, the session and the application context to
 * the shared Volley handler with an empty string.
 */
public final class NseErrorCallback implements v2.t_2 {
    public final NseTransactionActivity activity;

    public NseErrorCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(v2.z error) {
        Intrinsics.checkNotNull(error);
        UserSession mSession = this.activity.session;
        Intrinsics.checkNotNull(mSession);
        Context applicationContext = this.activity.getApplicationContext();
        String str = "";
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, mSession, applicationContext, str);
    }
}
