/*
 * Hides the shared progress indicator first, whatever the answer, then parses the body; only a
 * JSON object whose status reads 0 moves on, and a missing status also counts as 0 because optInt
 * falls back to 0.
 */
package callbacks;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

import app.progress.ProgressHelper;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.SplashActivity;

/** The server answers again: the app starts over from the splash; else the error screen stays. */
public final class NetworkResponseListener implements Response.Listener<String> {
    public final NetworkErrorActivity activity;

    public NetworkResponseListener(NetworkErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ProgressHelper.hide();
        try {
            if (new JSONObject(response).optInt("status") == 0) {
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.setFlags(335642624);
                activity.startActivity(intent);
                // Finishing after starting the splash takes the error screen off the back stack,
                // so back does not return to it.
                activity.finish();
            }
        } catch (Exception ignored) {
        }
    }
}
