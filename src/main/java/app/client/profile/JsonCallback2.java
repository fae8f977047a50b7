package app.client.profile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

/**
 * The top schemes answer of the client dashboard (DashboardFragment2): the schemes become the
 * "Popular Funds" section's rows and the sections are shown.
 */
public final class JsonCallback2 implements ResultCallback {
    public final DashboardFragment2 fragment;

    public JsonCallback2(DashboardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String response) {
        if (response == null || !fragment.isAdded()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            fragment.loadedItems.clear();
            for (int i = 0; data != null && i < data.length(); i++) {
                fragment.loadedItems.add(data.getJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        fragment.mSectionAdapter.setData(fragment.sections);
    }
}
