/*
 * Handles a completed multipart upload. It saves the refresh key, dismisses the progress dialog,
 * decodes the body and reads its status. Status 0 closes the upload dialog and reloads the file
 * list, -1 shows an alert with the server's message, and any other status is ignored.
 */
package app.documents;

import android.app.Dialog;
import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class UploadResponseListener implements Response.Listener<NetworkResponse> {

    public final DocumentsFragment host;

    public final ProgressDialog progressDialog;

    public UploadResponseListener(DocumentsFragment host, ProgressDialog progressDialog) {
        this.host = host;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        Dialog progressDialog = this.progressDialog;
        NetworkResponse response2 = response;
        DocumentsFragment host = this.host;
        // Runs outside the try, so the key is saved even when the body cannot be parsed.
        AppUtils.saveRefreshKey(host.userSession);
        try {
            progressDialog.dismiss();
            // parseCharset falls back to ISO-8859-1 when the Content-Type header names no charset.
            String stringBody = new String(response2.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response2.headers, "ISO-8859-1"));
            JSONObject jsonObject = new JSONObject(stringBody);
            // A missing status reads as 0 and is treated as success; a malformed body is
            // swallowed, leaving the upload dialog open with no message.
            if (jsonObject.optInt("status") == 0) {
                host.uploadDialog.dismiss();
                host.reloadFiles();
            } else if (jsonObject.optInt("status") == -1) {
                ((AppApplication) host.getActivity().getApplication()).showAlertDialog(host.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (UnsupportedEncodingException | JSONException ignored) {
        }
    }
}
