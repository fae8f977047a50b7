/*
 * Success listener for PortfolioRequest. It closes the dialog only when one was given and the
 * sheet's activity is set. Then, on JSON status 0, it shows the response message as a short toast.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;
import com.android.volley.Response;

// Like ProgressToastListener, but dismisses the dialog only while the activity is set.
public final class ToastResponseListener implements Response.Listener {
    public final ProgressDialog dialog;
    public final FilterSheet fragment;

    public ToastResponseListener(FilterSheet portfolioFilterSheet, ProgressDialog progressDialog) {
        this.fragment = portfolioFilterSheet;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object newObj) {
        String str = (String) newObj;
        // With a null activity the dialog stays open.
        if (dialog != null && fragment.activity != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // 0 is Toast.LENGTH_SHORT; an unparseable body or nonzero status shows nothing.
                Toast.makeText(fragment.activity, jSONObject.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
        }
    }
}
