/*
 * Implements ResultCallback for BseProfileActivity. onVisibilityChanged drives the shared
 * ProgressHelper dialog, and onSubmit closes that dialog before it reads the JSON answer. A status
 * of 0 starts NomineeAuthBseActivity with the result object passed as a string extra, and any
 * other status shows the answer's message field as a toast.
 */
package app.profile;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;

/**
 * The answer to "send the NSE nominee authorisation" from the BSE/NSE profile screen: a loader
 * while it runs; on success the nominee authorisation screen opens, otherwise the server's
 * message is shown.
 */
public final class BrokerSessionFragment implements ResultCallback {
    public final BseProfileActivity activity;

    public BrokerSessionFragment(BseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public void onSubmit(String response) {
        ProgressHelper.dismiss();
        // A null answer or a finishing activity stops here, after the dialog is already closed, so
        // no screen starts and no toast appears over a closing activity.
        if (response == null || activity.isFinishing()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when status is absent, so an answer with no status counts as
            // success.
            if (json.optInt("status") == 0) {
                Intent intent = new Intent(activity, NomineeAuthBseActivity.class);
                JSONObject result = json.optJSONObject("result");
                // A missing result object is sent as "{}", so the extra always holds a JSON string
                // that parses.
                intent.putExtra("result", result == null ? "{}" : result.toString());
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
