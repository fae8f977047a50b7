/*
 * Handles a JSON response by saving the session's refresh key, dismissing the progress dialog and,
 * when the status is 0, showing the response message in an error snackbar.
 */
package app.accounts;

import android.app.ProgressDialog;

import org.json.JSONObject;

import app.util2.AppUtils;

import com.android.volley.Response;

public final class StatusResponseListener implements Response.Listener {
    public final ProgressDialog progressDialog;
    public final AccountFragment fragment;

    public StatusResponseListener(AccountFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        ProgressDialog progressDialog = this.progressDialog;
        JSONObject json = (JSONObject) response;
        AccountFragment fragment = this.fragment;

        try {
            AppUtils.saveRefreshKey(fragment.userSession);
            progressDialog.dismiss();
            // Only status 0 shows a message; any other status just closes the dialog.
            if (json.optInt("status") == 0) {
                AppUtils.showErrorSnackbar(fragment.rootView, json.optString("message"), fragment.getActivity());
            }
        } catch (Exception e) {
            // Any exception from the steps above still dismisses the dialog so it does not stay on
            // screen.
            progressDialog.dismiss();
        }
    }
}
