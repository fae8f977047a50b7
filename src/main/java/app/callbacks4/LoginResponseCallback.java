/*
 * Handles the username and password login reply on LoginActivity. On status 0 it either sends the
 * user to two-factor OTP verification, when the result holds a token, or copies the result's
 * profile and permission fields into the user session, marks it logged in and opens the next
 * screen. A non-zero status shows the server message, and an exception inside the parsing and
 * routing gives a retry toast. The progress indicator is tied to rememberLogin, but onSubmit hides
 * it whatever that value is.
 */
package app.callbacks4;

import android.content.Intent;
import android.widget.Toast;

import android.content.SharedPreferences;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class LoginResponseCallback implements ResultCallback {
    /**
     * The login screen whose fields are read and whose session is written; it is also the context
     * for every toast and new screen.
     */
    public final LoginActivity activity;
    /**
     * Only decides whether onVisibilityChanged shows and hides the progress indicator.
     */
    public final boolean rememberLogin;

    public LoginResponseCallback(LoginActivity loginActivity, boolean rememberLogin) {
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
    public final void onHint(String hint) {
        // The hint text is ignored; the hint view is only made visible (0 is View.VISIBLE).
        this.activity.hintView.setVisibility(0);
    }

    @Override
    public final void onSubmit(String response) {
        LoginActivity loginActivity = this.activity;
        // Runs before the body is parsed, so even an unreadable reply saves the refresh key and
        // clears the progress indicator.
        AppUtils.saveRefreshKey(loginActivity.userSession);
        ProgressHelper.hide();
        // Called for every reply, before the status is known.
        loginActivity.userSession.prepareForLogin();
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when status is missing or not a number, so such a reply is handled
            // as a success.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // These writes come before result is touched, so a reply without result has
                // already stored the username and login type when result.has throws and the catch
                // shows the toast.
                loginActivity.userSession.setLoginUsername(loginActivity.usernameInput.getText().toString().trim());
                loginActivity.userSession.setLoginType("user_password");
                // The stored password is blanked and the event type set to "normal", each through
                // its own editor and apply.
                SharedPreferences.Editor passwordEditor = loginActivity.userSession.prefs.edit();
                passwordEditor.putString("userpw", "");
                passwordEditor.apply();
                SharedPreferences.Editor editor = loginActivity.userSession.prefs.edit();
                editor.putString("loginTypeMixPanelEvent", "normal");
                editor.apply();
                // Pending data is passed to the session only when it is non-empty.
                if (!loginActivity.pendingData.isEmpty()) {
                    loginActivity.userSession.setPendingData(loginActivity.pendingData);
                }
                // A token means a second factor is needed: the OTP screen gets token and mobile,
                // and no profile field is stored on this path.
                if (result.has("token")) {
                    // The intent is built on the application context, while the start goes through
                    // the activity.
                    Intent intent = new Intent(loginActivity.getApplicationContext(), (Class<?>) TwoFactorOTPVerifyActivity.class);
                    intent.putExtra("token", result.optString("token"));
                    intent.putExtra("mobile", result.optString("mobile"));
                    loginActivity.startActivity(intent);
                } else {
                    // Compared with a string resource, so this block runs only in builds where
                    // that resource reads "mint".
                    if (loginActivity.getString(2131953828).equals("mint")) {
                        // Mint build: these fields are read but not stored any further
                        AppApplication application = (AppApplication) loginActivity.getApplication();
                        result.optString("levelNo");
                        result.optString("name");
                        Objects.requireNonNull(application);
                    }
                    // From here the result fields are copied into the session; the single "name"
                    // value is written to name, display name and account name alike.
                    loginActivity.userSession.setUsername(result.optString("username"));
                    loginActivity.userSession.setName(result.optString("name"));
                    loginActivity.userSession.setDisplayName(result.optString("name"));
                    loginActivity.userSession.setAccountName(result.optString("name"));
                    loginActivity.userSession.setPan(result.optString("pan"));
                    loginActivity.userSession.setUid(result.optString("uid"));
                    loginActivity.userSession.setIsLead(result.optString("isLead"));
                    loginActivity.userSession.setBrokerDomain(result.optString("brokerDomain"));
                    loginActivity.userSession.setUserType(result.optString("userType"));
                    loginActivity.userSession.setLevelId(result.optString("levelid"));
                    loginActivity.userSession.setBid(result.optString("bid"));
                    loginActivity.userSession.setBrokerUid(result.optString("brokerUid"));
                    loginActivity.userSession.setLowerReportingLevels(result.optString("lowerReportingLevels"));
                    loginActivity.userSession.setLevelNo(result.optString("levelNo"));
                    loginActivity.userSession.setReportingLevelName(result.optString("reportingLevelName"));
                    // The whole raw reply text is kept as well as the single fields.
                    loginActivity.userSession.setLoginResponse(response);
                    // the features the broker allows this user (hasPermission and the screens read them)
                    loginActivity.userSession.setAllowedFeatures(result.optString("allowedFeatures"));
                    loginActivity.userSession.setAppId(result.optString("appid"));
                    loginActivity.userSession.setHideXirr(result.optString("hideXirr"));
                    loginActivity.userSession.setPan(result.optString("pan"));
                    loginActivity.userSession.setAppId(result.optString("appid"));
                    // Read as an int; optInt gives 0 when the key is missing or not numeric.
                    loginActivity.userSession.setIsLargeIfa(result.optInt("isLargeIfa"));
                    loginActivity.userSession.setEmail(result.optString("email"));
                    loginActivity.userSession.setProfileImage(result.optString("profileImage"));
                    String phone = result.optString("phone");
                    // A phone value reading "null" in any letter case is stored as an empty
                    // string.
                    loginActivity.userSession.setPhone(phone.equalsIgnoreCase("null") ? "" : result.optString("phone"));
                    ((AppApplication) loginActivity.getApplication()).onUserLoggedIn();
                    // This and the later opt-in flags are true only for the exact string "1";
                    // "true", "01" or a missing key (read as "") give false.
                    if (result.optString("allowSOADownload").equals("1")) {
                        loginActivity.userSession.setAllowSoaDownload(true);
                    } else {
                        loginActivity.userSession.setAllowSoaDownload(false);
                    }
                    // The shared static sessionData is reset to empty on each full login.
                    AppApplication.sessionData = "";
                    if (result.optString("txnEnable").equals("1")) {
                        loginActivity.userSession.setTxnEnabled(true);
                    } else {
                        loginActivity.userSession.setTxnEnabled(false);
                    }
                    if (result.optString("useEdge360").equals("1")) {
                        loginActivity.userSession.setUseEdge360(true);
                    } else {
                        loginActivity.userSession.setUseEdge360(false);
                    }
                    if (result.optString("hideMetrics").equals("1")) {
                        loginActivity.userSession.setHideMetrics(true);
                    } else {
                        loginActivity.userSession.setHideMetrics(false);
                    }
                    if (result.optString("bseOpted").equals("1")) {
                        loginActivity.userSession.setBseOpted(true);
                    } else {
                        loginActivity.userSession.setBseOpted(false);
                    }
                    if (result.optString("nseOpted").equals("1")) {
                        loginActivity.userSession.setNseOpted(true);
                    } else {
                        loginActivity.userSession.setNseOpted(false);
                    }
                    // Written as a boolean straight from the comparison, with the same "1" rule.
                    loginActivity.userSession.setNseInvestOpted(result.optString("nseInvestOpted").equals("1"));
                    if (result.optString("mfuOpted").equals("1")) {
                        loginActivity.userSession.setMfuOpted(true);
                    } else {
                        loginActivity.userSession.setMfuOpted(false);
                    }
                    // The branches cover all eleven combinations with at least two of the four
                    // platform checks true, so the flag is true exactly when two or more are
                    // opted. E.g. first and fourth true, second and third false, matches the
                    // first-and-fourth branch; only third true falls to the else and stores false.
                    if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && !loginActivity.userSession.isFourthPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isThirdPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isFirstPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isSecondPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isFirstPlatformOpted() && !loginActivity.userSession.isThirdPlatformOpted() && !loginActivity.userSession.isFourthPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && !loginActivity.userSession.isFirstPlatformOpted() && !loginActivity.userSession.isFourthPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isSecondPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isFirstPlatformOpted() && !loginActivity.userSession.isThirdPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isThirdPlatformOpted() && !loginActivity.userSession.isSecondPlatformOpted() && !loginActivity.userSession.isFourthPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isFirstPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isSecondPlatformOpted() && !loginActivity.userSession.isThirdPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else if (loginActivity.userSession.isThirdPlatformOpted() && loginActivity.userSession.isFourthPlatformOpted() && !loginActivity.userSession.isSecondPlatformOpted() && !loginActivity.userSession.isFirstPlatformOpted()) {
                        loginActivity.userSession.setMultiplePlatformsOpted(true);
                    } else {
                        loginActivity.userSession.setMultiplePlatformsOpted(false);
                    }
                    // Filled only when no default exists yet, taking the first opted platform in
                    // the order 1, 2, 3, 4. E.g. second and fourth opted gives "2"; none opted
                    // stores "".
                    if (!loginActivity.userSession.hasDefaultPlatform()) {
                        boolean secondOpted = loginActivity.userSession.isSecondPlatformOpted();
                        boolean firstOpted = loginActivity.userSession.isFirstPlatformOpted();
                        boolean thirdOpted = loginActivity.userSession.isThirdPlatformOpted();
                        boolean fourthOpted = loginActivity.userSession.isFourthPlatformOpted();
                        loginActivity.userSession.setDefaultPlatform(firstOpted ? "1" : secondOpted ? "2" : thirdOpted ? "3" : fourthOpted ? "4" : "");
                    }
                    // Logged in is set and the relogin flag cleared before any screen is started.
                    loginActivity.userSession.setLoggedIn(true);
                    ApiUrls.reloginPending = false;
                    // With an app lock already set the user goes straight to the home screen for
                    // the user type; otherwise to the lock setup screen first.
                    if (loginActivity.userSession.isAppLockSet()) {
                        // "broker" and "admin" must match exactly; every other type, including
                        // empty, gets the client screen.
                        if (loginActivity.userSession.getUserType().equals("broker")) {
                            Intent brokerIntent = new Intent(loginActivity.getApplicationContext(), (Class<?>) BrokerActivity.class);
                            // The same flag value is used on all four routes.
                            brokerIntent.setFlags(335642624);
                            // Fresh login is marked on the broker, admin and lock-setup routes;
                            // the client route starts without it.
                            loginActivity.userSession.setFreshLogin(true);
                            loginActivity.startActivity(brokerIntent);
                            // Finishing removes the login screen after the new one is started.
                            loginActivity.finish();
                        } else if (loginActivity.userSession.getUserType().equals("admin")) {
                            Intent adminIntent = new Intent(loginActivity.getApplicationContext(), (Class<?>) AdminActivity.class);
                            adminIntent.setFlags(335642624);
                            loginActivity.userSession.setFreshLogin(true);
                            loginActivity.startActivity(adminIntent);
                            loginActivity.finish();
                        } else {
                            Intent clientIntent = new Intent(loginActivity.getApplicationContext(), (Class<?>) ClientActivity.class);
                            clientIntent.setFlags(335642624);
                            loginActivity.startActivity(clientIntent);
                            loginActivity.finish();
                        }
                    } else {
                        Intent lockIntent = new Intent(loginActivity.getApplicationContext(), (Class<?>) AppLockOptionActivity.class);
                        // The extras tell the lock screen to set a lock and that the call came
                        // from login.
                        lockIntent.putExtra("type", "set_screen_lock");
                        lockIntent.putExtra("callFrom", "login");
                        lockIntent.setFlags(335642624);
                        loginActivity.userSession.setFreshLogin(true);
                        loginActivity.startActivity(lockIntent);
                        loginActivity.finish();
                    }
                }
                // Reached after both the OTP route and the full login, but not after an exception
                // in either.
                LoginActivity.onLoginHandled(loginActivity);
            } else {
                // optString yields "" when message is missing.
                String message = json.optString("message");
                // This message, in any case, is dropped without a toast; other messages are shown
                // as a short toast.
                if (message.equalsIgnoreCase("invalid request")) {
                    return;
                }
                Toast.makeText(loginActivity, message, 0).show();
            }
        } catch (Exception e) {
            // A response that cannot be handled shows a short toast so the user can try again
            Toast.makeText(loginActivity, "Unable to log in. Please try again.", 0).show();
        }
    }
}
