package app.callbacks3;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import lorvabex.client.activity.ClientActivity;

/**
 * Success listener of ClientHeaderRequest, the client home's JSON POST with the app-platform
 * headers. The progress dialog is closed first; a non-zero status shows the server's message.
 */
public final class HeaderResponseListener implements Response.Listener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public HeaderResponseListener(ClientActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        JSONObject json = (JSONObject) response;
        if (json.optInt("status") != 0) {
            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
        }
    }
}
