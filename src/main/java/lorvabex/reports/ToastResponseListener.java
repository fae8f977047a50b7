/*
 * Success listener for ClientReportFragment requests. It closes the progress dialog, parses the
 * reply as JSON and, when status is 0, shows the server message as a short toast on the client
 * activity. Other statuses and parse errors pass silently.
 */
package lorvabex.reports;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ToastResponseListener implements Response.Listener {
    public final ClientReportFragment fragment;

    public ToastResponseListener(ClientReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    public final ProgressDialog progressDialog;

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        ProgressDialog dialog = this.progressDialog;
        // Dismissed before parsing, so the dialog closes even when the body is not valid JSON.
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(responseString);
            if (obj.optInt("status") == 0) {
                String message = obj.optString("message");
                ClientActivity activity = fragment.clientActivity;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
