package app.order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.allorderstatus.OrderStatusActivity;

/**
 * Error side of the cart URL request. It closes the progress dialog, then hands the error and
 * session to the shared Volley error handling.
 */
public final class OrderErrorListener implements v2.t_2 {
    public final ProgressDialog dialog;
    public final OrderStatusActivity activity;

    public OrderErrorListener(ProgressDialog progressDialog, OrderStatusActivity orderStatusActivity) {
        this.dialog = progressDialog;
        this.activity = orderStatusActivity;
    }

    @Override
    public final void g(v2.z volleyError) {
        int defaultInt = OrderStatusActivity.DEFAULT_INT;
        Dialog currentDialog = this.dialog;
        // Dismissed before the session check, so the dialog closes even when sessionManager is
        // null and this method throws.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        E8.n_2.b(volleyError);
        OrderStatusActivity orderStatusActivity = this.activity;
        UserSession userSession = orderStatusActivity.sessionManager;
        if (userSession != null) {
            Context applicationContext = orderStatusActivity.getApplicationContext();
            E8.n_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
        }
        E8.n_2.i("mSession");
        throw null;
    }
}
