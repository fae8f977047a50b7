/*
 * Handles a failed ARN list request for a SipFragment. The progress dialog is always closed first.
 * After that, the Volley error goes to the shared handler with the fragment's session and host,
 * but only while the fragment is still attached.
 */
package app.forms2;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ArnListFailureCallback implements Response.ErrorListener {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnListFailureCallback(SipFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        SipFragment fragment = this.fragment;
        // When isAdded() returns false, the error is dropped without any message.
        if (!fragment.isAdded()) return;
        AppUtils.handleVolleyError(error, fragment.session, fragment.host, "");
    }
}
