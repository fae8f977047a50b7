/*
 * Success listener for FilterSheet requests. It closes the dialog if one was given and, on JSON
 * status 0, shows the response message over the sheet's activity.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;
import com.android.volley.Response;

// Dismisses the progress dialog and toasts the response message.
public final class ProgressToastListener implements Response.Listener {
    public final FilterSheet fragment;
    public final ProgressDialog dialog;

    public ProgressToastListener(FilterSheet portfolioFilterSheet, ProgressDialog progressDialog) {
        this.fragment = portfolioFilterSheet;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object newObj) {
        String str = (String) newObj;
        // A null dialog is allowed and simply skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // 0 is Toast.LENGTH_SHORT. A nonzero status shows nothing, and a body that is not
                // JSON is dropped by the catch.
                Toast.makeText(fragment.activity, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
        }
    }
}
