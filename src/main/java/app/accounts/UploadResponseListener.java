/*
 * Decodes the raw upload response using the charset from its headers, shows the server message,
 * and on status 0 passes the returned filename to the fragment's onFileUploaded. A non-zero
 * status, a missing result object, or a body that cannot be decoded or parsed leads to snackbars
 * instead. Each path through the try block dismisses the progress dialog.
 */
package app.accounts;

import android.app.ProgressDialog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class UploadResponseListener implements Response.Listener {
    public final ProgressDialog progressDialog;
    public final AccountFragment fragment;

    public UploadResponseListener(AccountFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        // The refresh key is saved before decoding, so it is stored even when the body cannot be
        // parsed.
        AppUtils.saveRefreshKey(this.fragment.userSession);
        ProgressDialog progressDialog = this.progressDialog;

        try {
            progressDialog.dismiss();
            // HttpHeaderParser falls back to ISO-8859-1 when the Content-Type header names no
            // charset.
            String body = new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers, "ISO-8859-1"));
            JSONObject json = new JSONObject(body);
            // The message is shown before the status check, so on the missing-result and non-zero
            // paths a second snackbar follows this one.
            AppUtils.showErrorSnackbar(this.fragment.rootView, json.optString("message"), this.fragment.getActivity());
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    this.fragment.onFileUploaded(result.optString("filename"));
                } else {
                    AppUtils.showErrorSnackbar(this.fragment.rootView, json.optString("message"), this.fragment.getActivity());
                }
            } else {
                AppUtils.showRetrySnackbar(this.fragment.rootView, json.optString("message"), this.fragment.getActivity());
            }

        } catch (UnsupportedEncodingException | JSONException e) {
            progressDialog.dismiss();
            // An encoding or JSON failure shows the exception's own message in a retry snackbar.
            AppUtils.showRetrySnackbar(this.fragment.rootView, e.getMessage(), this.fragment.getActivity());
        }
    }
}
