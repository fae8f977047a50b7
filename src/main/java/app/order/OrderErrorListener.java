/*
 * Handles a failed cart-URL request on the order status screen. It closes the progress dialog when
 * there is one, then passes the error to the shared Volley error handler with the activity's
 * session and application context.
 */
package app.order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.OrderStatusActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class OrderErrorListener implements Response.ErrorListener {
    public final ProgressDialog dialog;
    public final OrderStatusActivity activity;

    public OrderErrorListener(ProgressDialog progressDialog, OrderStatusActivity orderStatusActivity) {
        this.dialog = progressDialog;
        this.activity = orderStatusActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int defaultInt = OrderStatusActivity.DEFAULT_INT;
        Dialog currentDialog = this.dialog;
        // A null dialog is tolerated here and simply skipped.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        Intrinsics.checkNotNull(volleyError);
        OrderStatusActivity orderStatusActivity = this.activity;
        UserSession userSession = orderStatusActivity.sessionManager;
        // sessionManager must be initialised on the activity; otherwise the error is not handled,
        // and UninitializedPropertyAccessException is thrown instead.
        if (userSession != null) {
            Context applicationContext = orderStatusActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
