/*
 * Handles the JSON string reply on the NSE upload screen. Status 0 shows the reply's "message" and
 * any other status shows its "error", and both finish the activity. A reply that fails to parse
 * shows the generic error instead. In every case the progress dialog is hidden rather than
 * dismissed.
 */
package app.mandate;

import android.widget.Toast;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import org.json.JSONObject;
import com.android.volley.Response;

public final class NseDialogResponseListener implements Response.Listener {
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final NseUploadMandateActivity activity;

    public NseDialogResponseListener(androidx.appcompat.app.AlertDialog progressDialog, NseUploadMandateActivity activity) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing "status" reads as 0 through optInt, so such a reply takes the success
            // path.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObject2 = jsonObject.optJSONObject("result");
               String responseString = jsonObject2 != null ? jsonObject2.optString("ResponseString") : "";
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                this.activity.finish();
            } else {
                Toast.makeText(this.activity, jsonObject.optString("error"), Toast.LENGTH_LONG).show();
                this.activity.finish();
            }
            // The finally block still runs after this return and hides the dialog.
            return;
        } catch (Exception exception) {
            // unreadable reply: tell the user, who stays on the screen to try again
            Toast.makeText(this.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        } finally {
            this.progressDialog.hide();
        }
    }

}
