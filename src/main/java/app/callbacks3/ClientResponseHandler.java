package app.callbacks3;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import lorvabex.client.activity.ClientActivity;

/**
 * Success listener of the client home's GET through MandateRequest; SchemeResponseHandler2 is its
 * error side. The progress dialog is closed first (while the activity is not finishing), then a
 * non-zero status shows the server's message.
 */
public final class ClientResponseHandler implements Response.Listener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public ClientResponseHandler(ClientActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.optInt("status") != 0) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) {
        }
    }
}
