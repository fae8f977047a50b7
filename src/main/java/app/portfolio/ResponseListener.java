/*
 * Handles the server's answer to the send-report request. It closes the progress dialog if one was
 * given, parses the body as JSON and, when status is 0, shows the message field as a short toast;
 * any other status shows nothing.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ResponseListener implements Response.Listener {

    public final PortfolioFragment host;
    public final ProgressDialog dialog;

    public ResponseListener(PortfolioFragment host, ProgressDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String json = (String) obj;
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject resp = new JSONObject(json);
            // optInt yields 0 when status is missing or not numeric, so such a body also shows a
            // toast, and the toast is empty if "message" is absent too.
            int status = resp.optInt("status");
            if (status == 0) {
                PortfolioFragment host = this.host;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(host.activity, resp.optString("message"), 0).show();
            }
        } catch (Exception unused) {
            // Malformed responses are ignored.
        }
    }
}
