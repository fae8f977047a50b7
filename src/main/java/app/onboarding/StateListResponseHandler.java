/*
 * Volley success listener that fills the AccountOpeningFragment's state lists from a string
 * response. A status of 0 appends each result entry's code and name to the fragment's lists and
 * rebuilds the spinner from stateList. Any other status toasts the server's message, and a
 * JSONException toasts a generic error if the fragment is still added.
 */
package app.onboarding;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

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
            // optInt returns 0 when status is missing, so a response without status is handled as
            // a success.
            if (responseJson.optInt("status") == 0) {
                JSONArray optJSONArray = responseJson.optJSONArray("result");
                int length = optJSONArray.length();
                ArrayList<String> codes = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    JSONObject stateJson = optJSONArray.getJSONObject(i);
                    // stateNames gets codes and stateList gets names in the same order, so index i
                    // matches across both lists. A missing key throws JSONException before either
                    // list is changed, and the error is shown instead.
                    codes.add(stateJson.getString("stateCode"));
                    names.add(stateJson.getString("stateName"));
                }
                // addAll appends rather than replacing, so entries already in the lists stay ahead
                // of the new ones and index i still pairs code with name only if both lists
                // started equally long.
                this.activity.stateNames.addAll(codes);
                this.activity.stateList.addAll(names);
                this.activity.setupStateSpinner(this.activity.stateList);
                return;
            }
            Toast.makeText(this.activity.activity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            if (this.activity.isAdded()) {
                Toast.makeText(this.activity.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }
}
