package app.portfolio;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import lorvabex.client.activity.ClientActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Dismisses the progress dialog and reports a failed request of ClientHomeFragment. */
public final class ClientErrorListener implements Response.ErrorListener {
 
    public final ClientHomeFragment fragment;
    public final ProgressDialog progressDialog;
 
    public ClientErrorListener(ClientHomeFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        progressDialog = dialog;
    }
 
    @Override
    public final void onErrorResponse(VolleyError error) {
        ClientHomeFragment host = fragment;
        // Dismisses only while the host activity is a live ClientActivity.
        if ((host.getActivity() instanceof ClientActivity)
                && !host.getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
        // Error reporting is gated separately by isAddedToActivity(), after the dismiss step.
        if (!host.isAddedToActivity()) return;
        AppUtils.handleVolleyError(error, host.session, host.context, "");
    }
}
