/*
 * Parses a login reply for LoginActivity. On status 0 it saves the result object as JSON text in
 * the activity's preferences; otherwise it toasts the server message; text that is not valid JSON
 * is dropped silently.
 */
package app.callbacks4;

import android.widget.Toast;

import app.util2.ResultCallback;

import lorvabex.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login API response for LoginActivity.
 */
public final class LoginResponseHandler implements ResultCallback {

    private final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String resp) {
        try {
            JSONObject jsonObj = new JSONObject(resp);
            JSONObject resultNode = jsonObj.optJSONObject("result");
            // optInt yields 0 when status is absent or not a number, so such replies take the
            // success path.
            int status = jsonObj.optInt("status");
            LoginActivity self = activity;
            if (status == 0) {
                if (resultNode != null) {
                    self.preferences.setResultJson(resultNode.toString());
                }
            } else {
                String msg = jsonObj.optString("message");
                // Messages equal to "invalid request", in any letter case, are not shown.
                if (!msg.equalsIgnoreCase("invalid request")) {
                    Toast.makeText(self, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
