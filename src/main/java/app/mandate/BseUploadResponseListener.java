/*
 * Handles the JSON string reply to a BSE mandate upload. A status of 0 shows the reply's "message"
 * and any other status shows its "error", and both close the screen. A body that is not JSON shows
 * a generic error and leaves the screen open for another try.
 */
package app.mandate;

import android.widget.Toast;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import org.json.JSONObject;
import com.android.volley.Response;

public final class BseUploadResponseListener implements Response.Listener {
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final BseUploadMandateActivity activity;

    public BseUploadResponseListener(androidx.appcompat.app.AlertDialog alertDialog, BseUploadMandateActivity activity) {
        this.activity = activity;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optInt returns 0 when "status" is absent, so a reply without that field takes the
            // success path.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObject2 = jsonObject.optJSONObject("result");

                String sucessMssg = jsonObject2 != null ? jsonObject2.optString("ResponseString") : "";
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                Toast.makeText(activity, jsonObject.optString("error"), Toast.LENGTH_LONG).show();
                activity.finish();
            }
        } catch (Exception exception) {
            // The activity is not finished here, unlike in both parsed branches.
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        } finally {
            // Runs on success, on failure and after a parse error, so the progress dialog is
            // always dismissed.
            this.progressDialog.dismiss();
        }
    }
}
