/*
 * Fills the nominee fragment's stateCodes map from a state-list response, mapping each state name
 * to its code, then hands the names to the fragment's state adapter. In update mode with a saved
 * profile it also shows the profile's state name in thirdDropdown. The progress bar is hidden
 * first, whatever the response.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util2.AppUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class StateListResponseHandler implements Response.Listener {
    public final NomineeFragment fragment;
    public final String mode;
    public final JSONObject profileJson;

    public StateListResponseHandler(NomineeFragment fragment, String mode, JSONObject profileJson) {
        this.fragment = fragment;
        this.mode = mode;
        this.profileJson = profileJson;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        NomineeFragment fragment = this.fragment;
        fragment.popUpBinding.firstProgressBar.setVisibility(View.GONE);
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt("status") != 0) {
                Toast.makeText(fragment.getContext(), object.optString("message"), Toast.LENGTH_LONG).show();
                // A non-zero status leaves stateCodes and the adapter as they were.
                return;
            }
            JSONArray array = object.optJSONObject("result").optJSONArray("data");
            LinkedHashMap<String, String> stateMap = fragment.stateCodes;
            // Cleared before refilling so states from an earlier response do not linger.
            stateMap.clear();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject state = array.optJSONObject(i);
                String stateCode = AppUtils2.optJsonString(state, "stateCode");
                // Keyed by name in server order; a repeated name keeps its first position but the
                // last code seen.
                stateMap.put(AppUtils2.optJsonString(state, "stateName"), stateCode);
            }
            if (mode.equals("update") && profileJson != null) {
                // Preselect the state name whose code matches the saved profile.
                String savedStateCode = AppUtils2.optJsonString(profileJson, "state");
                String stateName = null;
                for (Map.Entry<String, String> entry : stateMap.entrySet()) {
                    if (Objects.equals(entry.getValue(), savedStateCode)) {
                        stateName = entry.getKey();
                        break;
                    }
                }
                // If no code matches, stateName stays null and the field is cleared; false keeps
                // the text change from filtering the dropdown.
                fragment.popUpBinding.thirdDropdown.setText(stateName, false);
            }
            // A copy of the names, so the adapter's list is separate from the map's key view.
            fragment.setStateAdapter(new ArrayList<>(stateMap.keySet()));
        } catch (JSONException e) {
        }
    }
}
