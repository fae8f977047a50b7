/*
 * Handles a relogin reply on the splash screen. The call is logged first, then a status 0 reply
 * either opens two-factor OTP verification or copies the result into the user session and marks it
 * logged in; both paths end with SplashActivity.onLoginCompleted. A non-zero status shows the
 * server message unless it is "invalid request", and an exception is logged and reported with a
 * toast.
 */
package app.callbacks4;

import timber.log.Timber;

import android.content.Intent;
import android.widget.Toast;

import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class ReloginSplashCallback implements ResultCallback {
    /**
     * The splash screen that owns the session, the log and the completion hook; also the context
     * for toasts and intents.
     */
    public final SplashActivity activity;
    /**
     * Only used as the URL of the API log entry.
     */
    public final String apiUrl;

    public ReloginSplashCallback(SplashActivity splashActivity, String apiUrl) {
        this.activity = splashActivity;
        this.apiUrl = apiUrl;
    }

    @Override
    public final void onSubmit(String response) {
        SplashActivity splashActivity = this.activity;
        // Called for every reply, before logging and parsing.
        splashActivity.userSession.prepareForLogin();
        // The log time is taken when the reply arrives, while requestTime is read from the shared
        // static ApiUrls.requestTime.
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // E.g. a reply at 09:30 in the morning is logged as " 09:30 AM".
        String apiCalTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String requestTime = ApiUrls.requestTime;
        // Logged before parsing, so even a non-JSON reply appears in the log with its raw text.
        splashActivity.logApiCall(this.apiUrl, "GET API CONTAINS REQUEST IN URL", response, apiCalTime, requestTime);
        try {
            JSONObject json = new JSONObject(response);
            // A missing status reads as 0 through optInt and goes down the success path.
            if (json.optInt("status") != 0) {
                String message = json.optString("message");
                // Matched ignoring case and dropped silently; other messages show a short toast
                // and stop here.
                if (message.equalsIgnoreCase("invalid request")) {
                    return;
                }
                Toast.makeText(splashActivity, message, 0).show();
                return;
            }
            // Logged only once the status is 0.
            Timber.Forest.tag("MintLifeCycleLog").d("relogin by user & pass Response received", new Object[0]);
            // optJSONObject gives null when "result" is missing. The next line then throws, and
            // the catch below logs it and shows an error.
            JSONObject result = json.optJSONObject("result");
            // With a token the user must pass a second factor: the OTP screen gets token and
            // mobile, no profile field is stored, and login is reported complete straight away.
            if (result.has("token")) {
                // The intent is built on the application context and started from the activity.
                Intent intent = new Intent(splashActivity.getApplicationContext(), (Class<?>) TwoFactorOTPVerifyActivity.class);
                intent.putExtra("token", result.optString("token"));
                intent.putExtra("mobile", result.optString("mobile"));
                splashActivity.startActivity(intent);
                // Called right after the OTP screen is started, then the method returns.
                splashActivity.onLoginCompleted();
                return;
            }
            // Runs only when that string resource reads "mint".
            if (splashActivity.getString(2131953828).equals("mint")) {
                // Mint build: these fields are read but not stored any further
                AppApplication application = (AppApplication) splashActivity.getApplication();
                result.optString("levelNo");
                result.optString("name");
                Objects.requireNonNull(application);
            }
            // Unlike LoginResponseCallback, this path sets no login username, login type or
            // large-IFA value.
            splashActivity.userSession.setUsername(result.optString("username"));
            splashActivity.userSession.setName(result.optString("name"));
            // The single "name" value fills name, display name and account name.
            splashActivity.userSession.setDisplayName(result.optString("name"));
            splashActivity.userSession.setAccountName(result.optString("name"));
            splashActivity.userSession.setUid(result.optString("uid"));
            splashActivity.userSession.setIsLead(result.optString("isLead"));
            splashActivity.userSession.setBrokerDomain(result.optString("brokerDomain"));
            // The user type is stored as a plain string from the result; an absent key stores "".
            splashActivity.userSession.setUserType(result.optString("userType"));
            splashActivity.userSession.setLevelId(result.optString("levelid"));
            splashActivity.userSession.setBid(result.optString("bid"));
            splashActivity.userSession.setBrokerUid(result.optString("brokerUid"));
            splashActivity.userSession.setLowerReportingLevels(result.optString("lowerReportingLevels"));
            splashActivity.userSession.setLevelNo(result.optString("levelNo"));
            splashActivity.userSession.setReportingLevelName(result.optString("reportingLevelName"));
            // The full raw reply is stored along with the single fields.
            splashActivity.userSession.setLoginResponse(response);
            splashActivity.userSession.setAllowedFeatures(result.optString("allowedFeatures"));
            splashActivity.userSession.setHideXirr(result.optString("hideXirr"));
            splashActivity.userSession.setPan(result.optString("pan"));
            splashActivity.userSession.setAppId(result.optString("appid"));
            splashActivity.userSession.setEmail(result.optString("email"));
            splashActivity.userSession.setProfileImage(result.optString("profileImage"));
            String phone = result.optString("phone");
            // A phone value reading "null" in any letter case is stored as "".
            splashActivity.userSession.setPhone(phone.equalsIgnoreCase("null") ? "" : result.optString("phone"));
            ((AppApplication) splashActivity.getApplication()).onUserLoggedIn();
            // Stored straight from the comparison: only the exact string "1" gives true.
            splashActivity.userSession.setNseInvestOpted(result.optString("nseInvestOpted").equals("1"));
            // These flags follow the same rule; a missing key reads as "" and gives false.
            if (result.optString("allowSOADownload").equals("1")) {
                splashActivity.userSession.setAllowSoaDownload(true);
            } else {
                splashActivity.userSession.setAllowSoaDownload(false);
            }
            // Clears the shared static sessionData on every full relogin.
            AppApplication.sessionData = "";
            if (result.optString("txnEnable").equals("1")) {
                splashActivity.userSession.setTxnEnabled(true);
            } else {
                splashActivity.userSession.setTxnEnabled(false);
            }
            if (result.optString("useEdge360").equals("1")) {
                splashActivity.userSession.setUseEdge360(true);
            } else {
                splashActivity.userSession.setUseEdge360(false);
            }
            if (result.optString("hideMetrics").equals("1")) {
                splashActivity.userSession.setHideMetrics(true);
            } else {
                splashActivity.userSession.setHideMetrics(false);
            }
            if (result.optString("bseOpted").equals("1")) {
                splashActivity.userSession.setBseOpted(true);
            } else {
                splashActivity.userSession.setBseOpted(false);
            }
            if (result.optString("nseOpted").equals("1")) {
                splashActivity.userSession.setNseOpted(true);
            } else {
                splashActivity.userSession.setNseOpted(false);
            }
            if (result.optString("mfuOpted").equals("1")) {
                splashActivity.userSession.setMfuOpted(true);
            } else {
                splashActivity.userSession.setMfuOpted(false);
            }
            // True exactly when at least two of the four platform checks are true, as the branches
            // cover all eleven such combinations. E.g. second and third true with the others false
            // hits the second-and-third branch; a single opted platform reaches the else.
            if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && !splashActivity.userSession.isFourthPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isThirdPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isFirstPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isSecondPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isFirstPlatformOpted() && !splashActivity.userSession.isThirdPlatformOpted() && !splashActivity.userSession.isFourthPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && !splashActivity.userSession.isFirstPlatformOpted() && !splashActivity.userSession.isFourthPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isSecondPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isFirstPlatformOpted() && !splashActivity.userSession.isThirdPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isThirdPlatformOpted() && !splashActivity.userSession.isSecondPlatformOpted() && !splashActivity.userSession.isFourthPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isFirstPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isSecondPlatformOpted() && !splashActivity.userSession.isThirdPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else if (splashActivity.userSession.isThirdPlatformOpted() && splashActivity.userSession.isFourthPlatformOpted() && !splashActivity.userSession.isSecondPlatformOpted() && !splashActivity.userSession.isFirstPlatformOpted()) {
                splashActivity.userSession.setMultiplePlatformsOpted(true);
            } else {
                splashActivity.userSession.setMultiplePlatformsOpted(false);
            }
            // Set only when the session has no default yet: the first opted of platforms 1 to 4
            // wins, e.g. third and fourth opted gives "3", and none gives "".
            if (!splashActivity.userSession.hasDefaultPlatform()) {
                boolean secondOpted = splashActivity.userSession.isSecondPlatformOpted();
                boolean firstOpted = splashActivity.userSession.isFirstPlatformOpted();
                boolean thirdOpted = splashActivity.userSession.isThirdPlatformOpted();
                boolean fourthOpted = splashActivity.userSession.isFourthPlatformOpted();
                splashActivity.userSession.setDefaultPlatform(firstOpted ? "1" : secondOpted ? "2" : thirdOpted ? "3" : fourthOpted ? "4" : "");
            }
            // Logged-in and the cleared relogin flag are in place before onLoginCompleted runs.
            splashActivity.userSession.setLoggedIn(true);
            // Clears the static reloginPending flag for every class that reads it.
            ApiUrls.reloginPending = false;
            // No screen is opened here; what follows is left to the splash activity.
            splashActivity.onLoginCompleted();
        } catch (Exception e) {
            // A response that cannot be handled is logged and reported to the user
            Timber.Forest.tag("MintLifeCycleLog").e(e, "relogin response could not be handled", new Object[0]);
            Toast.makeText(splashActivity, "Unable to log in. Please try again.", 0).show();
        }
    }
}
