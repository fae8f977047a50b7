/*
 * Volley error callback for a SwitchFundFragment request. It closes the request's progress dialog,
 * then lets AppUtils handle the error with the fragment's investor profile and host activity, but
 * only while the fragment is still added.
 */
package app.network3;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * Dismisses the progress dialog and handles the Volley error.
 */
public final class ErrorResponseListener3 implements Response.ErrorListener {

    public final SwitchFundFragment fragment;
    public final ProgressDialog progressDialog;

    public ErrorResponseListener3(SwitchFundFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is dismissed before the attachment check, so it closes even when the fragment
        // has already been removed.
        this.progressDialog.dismiss();
        SwitchFundFragment frag = this.fragment;

        // Once the fragment is detached, the error is dropped without any handling or message.
        if (!frag.isAdded()) {
            return;
        }

        AppUtils.handleVolleyError(error,
                frag.investorProfile,
                frag.hostActivity,
                "");
    }
}
