package app.client.profile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

/**
 * The investment objectives answer of the client dashboard (DashboardFragment2): kept on the
 * dashboard so a category tile can open its schemes (TopSchemeActivity by objective id).
 */
public final class JsonCallback implements ResultCallback {
    public final DashboardFragment2 fragment;

    public JsonCallback(DashboardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? json.optJSONArray("result") : result.optJSONArray("data");
            if (json.optInt("status") == 0 && data != null) {
                fragment.setObjectives(data);
            }
        } catch (Exception ignored) {
        }
    }
}
