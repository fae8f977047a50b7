package listeners;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util2.AppUtils;
import lorvabex.activity.MobileVerificationActivity;

/**
 * The user's token after an OTP login (BROKER_TOKEN / CLIENT_TOKEN): kept in the session as the
 * token the later calls renew it with.
 */
public final class JsonBody implements Response.Listener<String> {
    public final MobileVerificationActivity activity;

    public JsonBody(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") == 0 && result != null && activity.session != null) {
                activity.session.setToken(result.optString("token"));
                AppUtils.saveRefreshKey(activity.session);
            }
        } catch (Exception ignored) {
        }
    }
}
