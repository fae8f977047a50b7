/*
 * Reads the JSON answer of the PAN check made while registering. It closes the progress holder,
 * shows a toast for a non-zero status, then takes the first entry of the result array and uses its
 * flags to set the PAN error text and the visibility of the login link.
 */
package app.callbacks4;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import lorvabex.activity.RegisterActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

/**
 * The answer of the PAN check while registering: a PAN that already has an account is told, with
 * the way to log in instead (loginStatus); a PAN the server finds invalid is marked.
 */
public final class InvestmentRetryPolicy implements Response.Listener<JSONObject> {
    public final RegisterActivity activity;
    public final ProgressDialogHolder progress;
    public final TextView loginStatus;

    public InvestmentRetryPolicy(RegisterActivity activity, ProgressDialogHolder progress, TextView loginStatus) {
        this.activity = activity;
        this.progress = progress;
        this.loginStatus = loginStatus;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Closed before any check, so the dialog goes away for error answers and empty answers
        // too.
        progress.dismiss();
        if (response.optInt("status") != 0) {
            Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray result = response.optJSONArray("result");
        // A missing result array, or a first entry that is absent or not an object, leaves pan
        // null and the screen unchanged; only index 0 is read.
        JSONObject pan = result != null ? result.optJSONObject(0) : null;
        if (pan == null) {
            return;
        }
        // isRegistered is checked before validPan, so a registered PAN gets the already-registered
        // text whatever its validPan is; optInt gives 0 for a missing key, so a missing validPan
        // counts as invalid.
        if (pan.optInt("isRegistered") == 1) {
            loginStatus.setVisibility(View.VISIBLE);
            activity.binding.tvErrorPan.setText(activity.getString(R.string.pan_already_registered));
        } else if (pan.optInt("validPan") == 0) {
            loginStatus.setVisibility(View.GONE);
            activity.binding.tvErrorPan.setText(activity.getString(R.string.invalid_pan_number));
        } else {
            // A valid, unregistered PAN only hides the link and leaves tvErrorPan's text as it
            // was.
            loginStatus.setVisibility(View.GONE);
        }
    }
}
