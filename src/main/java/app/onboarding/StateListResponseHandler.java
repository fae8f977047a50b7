package app.onboarding;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the fragment's state lists from the response and sets up the spinner. A non-zero status
 * shows the server message instead.
 */
public final class StateListResponseHandler implements Response.Listener {
    public final AccountOpeningFragment activity;

    public StateListResponseHandler(AccountOpeningFragment bseOnboardingStep2Fragment) {
        this.activity = bseOnboardingStep2Fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseJson;
        String str = (String) response;
        try {
            responseJson = new JSONObject(str);
            if (responseJson.optInt("status") == 0) {
                JSONArray optJSONArray = responseJson.optJSONArray("result");
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject stateJson = optJSONArray.getJSONObject(i);
                    // stateNames gets codes and stateList gets names in the same order, so index i
                    // matches across both lists. A missing key throws JSONException. That ends the
                    // loop with earlier entries kept and setupStateSpinner skipped.
                    this.activity.stateNames.add(stateJson.getString("stateCode"));
                    this.activity.stateList.add(stateJson.getString("stateName"));
                }
                this.activity.setupStateSpinner(this.activity.stateList);
                return;
            }
            Toast.makeText(this.activity.activity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException unused) {
        }
    }
}
