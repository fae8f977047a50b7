/*
 * Handles the server reply to a mobile-number login. A non-zero status shows the server message,
 * and status 0 opens MobileVerificationActivity with the returned token and the entered number. A
 * progress indicator follows the request's visibility only when rememberLogin is true.
 */
package app.callbacks4;

import android.content.Intent;
import android.widget.Toast;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.MobileVerificationActivity;

import org.json.JSONObject;

public final class LoginMobileVerifyCallback implements ResultCallback {
    public final LoginActivity activity;
    /**
     * Only gates the progress indicator; the submit handling ignores it.
     */
    public final boolean rememberLogin;

    public LoginMobileVerifyCallback(LoginActivity loginActivity, boolean rememberLogin) {
        this.activity = loginActivity;
        this.rememberLogin = rememberLogin;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            if (this.rememberLogin) {
                ProgressHelper.show(this.activity);
            }
        } else if (this.rememberLogin) {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String response) {
        LoginActivity loginActivity = this.activity;
        // Done before parsing, so it runs for every reply, readable or not.
        AppUtils.saveRefreshKey(loginActivity.userSession);
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                String message = json.optString("message");
                // Compared ignoring case; this one message gets a short toast, any other message a
                // "Message" dialog.
                if (message.equalsIgnoreCase("invalid request")) {
                    Toast.makeText(loginActivity, message, 0).show();
                    return;
                }
                ((AppApplication) loginActivity.getApplication()).showMessageDialog(loginActivity, "Message", message, "message");
                return;
            }
            // A missing "result" gives null and the has call throws, ending in the catch's dialog.
            JSONObject result = json.optJSONObject("result");
            // Stays empty when result has no token, and the screen still opens.
            String token = "";
            if (result.has("token")) {
                token = result.optString("token");
            }
            Intent intent = new Intent(loginActivity, (Class<?>) MobileVerificationActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("domain_name", loginActivity.domainName);
            // The number is read from the input field now, not when the request was sent.
            intent.putExtra("mobile", loginActivity.mobileInput.getText().toString());
            intent.putExtra("type", "login");
            loginActivity.startActivity(intent);
        } catch (Exception e) {
            ((AppApplication) loginActivity.getApplication()).showMessageDialog(loginActivity, "Message", "Unable to process the server response.", "message");
        }
    }
}
