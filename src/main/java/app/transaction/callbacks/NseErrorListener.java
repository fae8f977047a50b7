/*
 * Error listener that, on each error, casts its stored host to NseTransactionActivity and hands
 * the error, the activity's session and its application context to AppUtils.handleVolleyError. A
 * host of any other type fails with ClassCastException. A null error or a null session throws
 * NullPointerException before the handler runs.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.view.KeyEvent;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.NseTransactionActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes Volley errors from NseTransactionActivity requests to {@link AppUtils#handleVolleyError}.
 */
public final class NseErrorListener implements Response.ErrorListener {
    /**
     * Typed as KeyEvent.Callback, which every Activity implements, and narrowed in
     * onErrorResponse.
     */
    public final KeyEvent.Callback callbackHost;

    public NseErrorListener(KeyEvent.Callback callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int index = NseTransactionActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNull(error);
        NseTransactionActivity activity = ((NseTransactionActivity) callbackHost);

        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
