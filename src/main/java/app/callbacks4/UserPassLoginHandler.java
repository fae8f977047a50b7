/*
 * Handles the user/password login reply on the splash screen. A successful reply's result object
 * is saved to preferences. Then, whatever the outcome, the activity's resultJson is rebuilt from
 * the stored text and activitySelection runs.
 */
package app.callbacks4;

import timber.log.Timber;

import android.text.TextUtils;


import lorvabex.activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ResultCallback;

public final class UserPassLoginHandler implements ResultCallback {

    private final SplashActivity activity;

    public UserPassLoginHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String resp) {
        SplashActivity self = activity;
        try {
            JSONObject jsonObj = new JSONObject(resp);
            JSONObject resultNode = jsonObj.optJSONObject("result");
            if (jsonObj.optInt("status") == 0 && resultNode != null) {
                self.preferences.setResultJson(resultNode.toString());
            }
        } catch (JSONException ignored) {
        } finally {
            // Runs even after a parse failure, so a result stored earlier is reused. Empty or
            // "null" stored text gives an empty object, and stored text that fails to parse leaves
            // resultJson unchanged.
            try {
                if (!TextUtils.isEmpty(self.preferences.getResultJson()) && !self.preferences.getResultJson().equalsIgnoreCase("null")) {
                    self.resultJson = new JSONObject(self.preferences.getResultJson());
                } else {
                    self.resultJson = new JSONObject();
                }
            } catch (JSONException ignored) {}
            Timber.Forest.tag("MintLifeCycleLog").d("activitySelection called from login by userPass", new Object[0]);
            self.activitySelection();
        }
    }
}
