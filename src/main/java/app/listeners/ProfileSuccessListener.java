package app.listeners;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.onboarding5.KycDetailsFragment;

/**
 * Success listener of the KYC details step's state list (kind 1, the address section). A "Select"
 * prompt (no code) comes first, as the spinner's listener takes position 0 for no state chosen; then each
 * {stateCode, stateName} entry goes into the fragment's parallel stateCodes and stateNames, and
 * the names fill the state spinner, which then preselects the saved state code.
 */
public final class ProfileSuccessListener implements Response.Listener {
    public final KycDetailsFragment fragment;
    public final int kind;

    public ProfileSuccessListener(KycDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.optInt("status") != 0) {
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray states = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
            if (states == null) {
                return;
            }
            ArrayList<String> names = fragment.stateNames;
            ArrayList<String> codes = fragment.stateCodes;
            codes.add("");
            names.add("Select");
            for (int i = 0; i < states.length(); i++) {
                JSONObject state = states.optJSONObject(i);
                codes.add(state.optString("stateCode"));
                names.add(state.optString("stateName"));
            }
            fragment.setupStateSpinner(names);
        } catch (JSONException ignored) {
        }
    }
}
