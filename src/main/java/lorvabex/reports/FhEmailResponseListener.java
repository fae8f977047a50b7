/*
 * Closes the progress dialog, then, on a status 0 reply, copies result.fhEmail into the fragment's
 * email field. Parse errors are swallowed and leave the field unchanged.
 */
package lorvabex.reports;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONObject;

public final class FhEmailResponseListener implements Response.Listener {
    public final ProgressDialog progressDialog;
    public final ClientReportFragment fragment;

    public FhEmailResponseListener(ClientReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        ProgressDialog dialog = this.progressDialog;
        dialog.dismiss();
        try {
            JSONObject obj = new JSONObject(str);
            if (obj.optInt("status") == 0) {
                // A missing result gives null here, so the next call throws and the catch leaves
                // the field as it was.
                JSONObject result = obj.optJSONObject("result");
                String fhEmail = result.optString("fhEmail");
                fragment.emailField.setText(fhEmail);
            }
        } catch (Exception ignored) {
        }
    }
}
