package app.profile;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import lorvabex.common.allprofiles.NseProfileActivity;

/**
 * Answer of an NSE profile request of NseProfileActivity: the loader closes and the server's
 * message is shown; on success the profiles are read again.
 */
public final class NseProfileResponseListener implements Response.Listener<String> {
    public final NseProfileActivity activity;

    public NseProfileResponseListener(NseProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ProgressHelper.dismiss();
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            String message = json.optString("message");
            if (!message.isEmpty()) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
            if (json.optInt("status") == 0) {
                activity.recreate();
            }
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
