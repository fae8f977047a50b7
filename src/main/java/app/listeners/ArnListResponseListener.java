/*
 * Parses the ARN list reply for the onboarding fragment: status 0 collects each result.data entry,
 * status -1 shows the server message as a short toast, and in every case setArnOptions receives
 * the ARN numbers gathered.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements Response.Listener {
    public final BrokerNseOnboardingFragment fragment;

    public ArnListResponseListener(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        // arnList is replaced first, so a reply that is not status 0, or that fails before the
        // loop, leaves the fragment with an empty list rather than the previous one.
        fragment.arnList = new ArrayList();
        ArrayList arnNoList = new ArrayList();
        try {
            JSONObject jSONObjectData = new JSONObject(responseString);
            if (jSONObjectData.optInt("status") == 0) {

                JSONArray arrayData = jSONObjectData.optJSONObject("result").optJSONArray("data");
                int len = arrayData.length();
                for (int i = 0; i < len; i++) {
                    JSONObject jsonObject2 = arrayData.getJSONObject(i);
                    // Both lists grow in the same pass, so ARN option i matches the JSON object at
                    // index i of arnList.
                    arnNoList.add(jsonObject2.optString("arnNo"));
                    fragment.arnList.add(jsonObject2);
                }
            } else if (jSONObjectData.optInt("status") == -1) {
                Toast.makeText(fragment.onboardingActivity, jSONObjectData.optString("message"), 0).show();
            }
        } catch (Exception e) {
            // Errors while reading the response still show the ARNs collected so far
        } finally {
            fragment.setArnOptions(arnNoList);
        }
    }
}
