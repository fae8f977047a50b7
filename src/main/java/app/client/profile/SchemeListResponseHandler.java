package app.client.profile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

/**
 * The investment objectives answer of DashboardFragment: kept as its objectives, so a category
 * tile opens the schemes of its objective (openSchemeList).
 */
public final class SchemeListResponseHandler implements ResultCallback {
    public final DashboardFragment fragment;

    public SchemeListResponseHandler(DashboardFragment fragment) {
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
                fragment.objectives = data;
            }
        } catch (Exception ignored) {
        }
    }
}
