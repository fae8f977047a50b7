package app.client.profile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

/**
 * The investment objectives answer of the client dashboard (DashboardFragment2): kept on the
 * dashboard and shown as its last section, a tile an objective that opens its schemes (TopSchemeActivity by objective id).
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
                // shown on the home as a section of their own, each a tile that opens its schemes (SchemeListAdapter)
                JSONArray tiles = new JSONArray();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject objective = data.optJSONObject(i);
                    if (objective != null) {
                        tiles.put(new JSONObject().put("ChildCode", "Objective").put("ChildTitle", objective.optString("objective"))
                                .put("objectiveid", objective.optString("objectiveid")));
                    }
                }
                if (tiles.length() > 0 && fragment.isAdded()) {
                    fragment.sections.add(new JSONObject().put("SectionName", fragment.getString(R.string.i60_objectives))
                            .put("SectionChildList", tiles));
                    fragment.mSectionAdapter.setData(fragment.sections);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
