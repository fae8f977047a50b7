/*
 * Parses a JSON status response and sets the shared ApiUrls.navUpdatedText. Status 0 gives "(as on
 * <formatted date>)" from result.navUpdatedUpTo, and any other status clears it to "".
 */
package app.documents;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

public final class NavUpdateResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String jsonString) {
        try {
            // Malformed JSON is caught and leaves navUpdatedText unchanged.
            JSONObject response = new JSONObject(jsonString);
            // optInt returns 0 when status is missing, so a missing status counts as success.
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                String navUpdatedUpTo = result.optString("navUpdatedUpTo");
                ApiUrls.navUpdatedText = "(as on " + AppUtils.formatDateDisplay(navUpdatedUpTo) + ")";
            } else {
                ApiUrls.navUpdatedText = "";
            }
        } catch (JSONException e) {
        }
    }
}
