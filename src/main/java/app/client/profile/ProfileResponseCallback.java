package app.client.profile;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;

/**
 * Receives the client's profile that ProfileFragment asks the server for: status 0 keeps the
 * "result" as AppApplication.clientData and shows it again; any other reply leaves the profile
 * shown from the stored data.
 */
public final class ProfileResponseCallback implements ResultCallback {
    public final ProfileFragment fragment;

    public ProfileResponseCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") == 0 && result != null && fragment.isAdded()) {
                AppApplication.clientData = result;
                fragment.populateProfile();
            }
        } catch (JSONException e) {
            // A reply that is not JSON leaves the profile as it is.
        }
    }
}
