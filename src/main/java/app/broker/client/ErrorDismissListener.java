/*
 * Handles Volley errors for the kind-0 AuthorizedStringRequest. It dismisses the progress dialog
 * first, then passes the error to AppUtils.handleVolleyError with the broker's session and context
 * and an empty extra string.
 */
package app.broker.client;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDismissListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;
    public final BrokerContext brokerContext;

    public ErrorDismissListener(BrokerContext brokerContext, ProgressDialog progressDialog) {
        this.brokerContext = brokerContext;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        progressDialog.dismiss();
        BrokerContext owner = brokerContext;
        AppUtils.handleVolleyError(volleyerror, owner.session, owner.context, "");
    }
}
