/*
 * Decides where the splash screen goes once the config request answers. A reply with a true
 * "Status" is stored and the normal start continues. Otherwise the stored config is cleared and
 * the user is routed to password reset, PIN login, automatic login or the login screen. A reply
 * that can't be handled also ends at the login screen.
 */
package app.callbacks4;

import timber.log.Timber;

import android.content.Intent;

import app.util2.ResultCallback;

import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;

import org.json.JSONObject;

public final class SplashConfigCallback implements ResultCallback {
    public final SplashActivity splashActivity;
    public final String username;
    /**
     * Boxed flag; if it is null, unboxing it throws, and the catch below then opens the login
     * screen.
     */
    public final Boolean isResetFlow;
    public final String resetToken;
    public final String domainName;
    public final String password;

    public SplashConfigCallback(SplashActivity splashActivity, String username, Boolean isResetFlow, String resetToken, String domainName, String password) {
        this.splashActivity = splashActivity;
        this.username = username;
        this.isResetFlow = isResetFlow;
        this.resetToken = resetToken;
        this.domainName = domainName;
        this.password = password;
    }

    @Override
    public final void onSubmit(String response) {
        try {
            Timber.Forest.tag("getConfigData").d("getConfigData: response = " + response, new Object[0]);
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean gives false when "Status" is missing or not a boolean, which counts as a
            // failed config.
            boolean status1 = jsonObject.optBoolean("Status");
            if (status1) {
                // The raw response text is stored as-is, and only when the status is true.
                splashActivity.session.setConfigData(response);
                SplashActivity.continueWithConfig(splashActivity,username,isResetFlow,resetToken,domainName,password);
            } else {
                splashActivity.session.setConfigData("");
                if (isResetFlow){
                    Intent intent = new Intent(splashActivity, ResetPasswordActivity.class);
                    intent.putExtra("token", resetToken);
                    // The domain comes from the session, not from the domainName passed in.
                    intent.putExtra("domain_name", splashActivity.session.getDomainName());
                    splashActivity.startActivity(intent);
                    // The splash is finished so going back does not return to it.
                    splashActivity.finish();
                } else {
                    if (splashActivity.session.isLoggedIn()) {
                        // A saved PIN takes priority; spaces alone do not count as a PIN.
                        if (!splashActivity.session.getPin().trim().isEmpty()) {
                            splashActivity.openPinLogin();
                        } else if(!splashActivity.session.getUserName().isEmpty() && !splashActivity.session.getPassword().isEmpty()){
                            splashActivity.loginWithSavedCredentials();
                        } else {
                            splashActivity.openLogin();
                        }
                    } else {
                        splashActivity.openLogin();
                    }
                }
            }
        }catch (Exception e){
            Timber.Forest.tag("getConfigData").e(e, "getConfigData: failed to handle response", new Object[0]);
            // Skipped when the splash is already finishing, for example after the reset branch
            // called finish and then failed.
            if (!splashActivity.isFinishing()) {
                splashActivity.openLogin();
            }
        }
    }

    @Override
    public final void onHint(String hint) {
        // A hint only clears the stored config data; no screen is opened.
        splashActivity.session.setConfigData("");
    }
}
