/*
 * Handles an already-parsed JSON reply on the NSE upload screen. It first records the session's
 * refresh key, then shows the "result" text on status 0 or the "error" text otherwise. It then
 * finishes the activity and hides the progress dialog. The activity's session must be non-null.
 */
package app.mandate;

import android.widget.Toast;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class NseResponseListener implements Response.Listener {
    public final androidx.appcompat.app.AlertDialog progressDialog;
    public final NseUploadMandateActivity activity;

    public NseResponseListener(androidx.appcompat.app.AlertDialog progressDialog, NseUploadMandateActivity activity) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        NseUploadMandateActivity activity = this.activity;

        UserSession session = activity.session;
        // This check and saveRefreshKey sit before the try, so a null session throws before the
        // finally block can hide the dialog.
        Intrinsics.checkNotNull(session);
        AppUtils.saveRefreshKey(session);
        try {
            if (jsonObject.optInt("status") == 0) {
                // optString gives an empty string when the key is missing, and the toast then
                // shows no text.
                Toast.makeText(this.activity, jsonObject.optString("result"), Toast.LENGTH_LONG).show();
                this.activity.finish();
            } else {
                Toast.makeText(this.activity, jsonObject.optString("error"), Toast.LENGTH_LONG).show();
                this.activity.finish();
            }
            return;
        } catch (Exception exception) {
            // quiet fail
        } finally {
            this.progressDialog.hide();
        }
    }
}
