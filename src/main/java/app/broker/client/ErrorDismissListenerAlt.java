/*
 * Handles Volley errors for the kind-0 AuthorizedJsonRequest. It closes the progress dialog, then
 * passes the error to AppUtils.handleVolleyError with the broker's session and context and an
 * empty extra string.
 */
package app.broker.client;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorDismissListenerAlt implements Response.ErrorListener {
    public final ProgressDialog dialog;
    public final BrokerContext brokerRef;

    public ErrorDismissListenerAlt(BrokerContext brokerContext, ProgressDialog progressDialog) {
        this.brokerRef = brokerContext;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        AppUtils.handleVolleyError(volleyError, brokerRef.session, brokerRef.context, "");
    }
}
