/*
 * Processes the reply to a relogin request made from the splash screen. It first records that a
 * reply arrived and logs the call with the request URL and the current time, then parses the JSON.
 * A status of 0 either passes a two-factor token to the OTP screen or copies the user's profile
 * and feature flags into the activity's preferences, derives the order-type settings from the four
 * exchange flags and marks the session logged in. Both of those branches then call
 * proceedAfterLogin. Other statuses toast the server message, and any exception is logged and
 * shown as a generic toast.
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

import org.json.JSONObject;

/**
 * Holds the activity whose preferences and navigation it drives, plus the URL of the request,
 * which is used only in the log entry.
 */
public final class SplashLoginResponseHandler implements ResultCallback {

    private final SplashActivity activity;
    private final String url;

    public SplashLoginResponseHandler(SplashActivity splashActivity, String apiUrl) {
        this.activity = splashActivity;
        this.url = apiUrl;
    }

    @Override
    public void onSubmit(String resp) {
        // Marked before any parsing, so it is recorded even for replies that later fail or report
        // an error.
        activity.preferences.markLoginResponseReceived();
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock time for the log; the pattern pairs a 24-hour hour with an AM/PM marker, so
        // 2:05 pm renders as " 14:05 PM", with a leading space.
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
        // The label, raw reply, time string and base URL are handed to the activity's logger
        // together with the request URL.
        activity.logApiResponse(url, "GET API CONTAINS REQUEST IN URL", resp, format, ApiUrls.baseUrl);
        try {
            JSONObject jsonObject = new JSONObject(resp);
            // optInt returns 0 when status is missing or not a number, so such replies are treated
            // as success.
            if (jsonObject.optInt("status") == 0) {
                Timber.Forest.tag("MintLifeCycleLog").d("relogin by user & pass Response received", new Object[0]);
                JSONObject optJSONObject = jsonObject.optJSONObject("result");
                // A token in the result means a second factor is required: the OTP screen gets the
                // token and mobile number, and none of the profile fields below are saved.
                if (optJSONObject.has("token")) {
                    Intent intent = new Intent(activity.getApplicationContext(), TwoFactorOTPVerifyActivity.class);
                    intent.putExtra("token", optJSONObject.optString("token"));
                    intent.putExtra("mobile", optJSONObject.optString("mobile"));
                    activity.startActivity(intent);
                } else {
                    if (activity.getString(2131953828).equals("mint")) {
                        AppApplication appApplication = ((AppApplication) activity.getApplication());
                        optJSONObject.optString("levelNo");
                        optJSONObject.optString("name");
                        appApplication.getClass();
                    }
                    // Each optString call yields an empty string for an absent key, so a missing
                    // field overwrites the stored value with empty text rather than keeping it.
                    activity.preferences.setUsername(optJSONObject.optString("username"));
                    activity.preferences.setName(optJSONObject.optString("name"));
                    activity.preferences.setProfileName(optJSONObject.optString("name"));
                    activity.preferences.setClientName(optJSONObject.optString("name"));
                    activity.preferences.setUid(optJSONObject.optString("uid"));
                    activity.preferences.setIsLead(optJSONObject.optString("isLead"));
                    activity.preferences.setBrokerDomain(optJSONObject.optString("brokerDomain"));
                    activity.preferences.setUserType(optJSONObject.optString("userType"));
                    activity.preferences.setLevelId(optJSONObject.optString("levelid"));
                    activity.preferences.setBid(optJSONObject.optString("bid"));
                    activity.preferences.setBrokerUid(optJSONObject.optString("brokerUid"));
                    activity.preferences.setLowerReportingLevels(optJSONObject.optString("lowerReportingLevels"));
                    activity.preferences.setLevelNo(optJSONObject.optString("levelNo"));
                    activity.preferences.setReportingLevelName(optJSONObject.optString("reportingLevelName"));
                    // The full raw reply is stored here, not just the result object.
                    activity.preferences.setLoginResponse(resp);
                    activity.preferences.setAllowedFeatures(optJSONObject.optString("allowedFeatures"));
                    activity.preferences.setHideXirr(optJSONObject.optString("hideXirr"));
                    activity.preferences.setPan(optJSONObject.optString("pan"));
                    activity.preferences.setAppId(optJSONObject.optString("appid"));
                    activity.preferences.setEmail(optJSONObject.optString("email"));
                    activity.preferences.setProfileImage(optJSONObject.optString("profileImage"));
                    // optInt gives 0 for a missing or non-numeric isLargeIfa.
                    activity.preferences.setLargeIfa(optJSONObject.optInt("isLargeIfa"));
                    // A JSON null comes back from optString as the text "null", which is stored as
                    // an empty phone instead.
                    activity.preferences.setPhone(optJSONObject.optString("phone").equalsIgnoreCase("null") ? "" : optJSONObject.optString("phone"));
                    ((AppApplication) activity.getApplication()).updateUserSession();
                    // Each flag below is true only when its value reads as exactly "1" (a JSON
                    // number 1 also does, via optString), so "true", "yes" or a missing key all
                    // store false.
                    if (optJSONObject.optString("allowSOADownload").equals("1")) {
                        activity.preferences.setSoaDownloadAllowed(true);
                    } else {
                        activity.preferences.setSoaDownloadAllowed(false);
                    }
                    // tempData on the application class is reset on every successful login that
                    // does not need OTP.
                    AppApplication.tempData = "";
                    if (optJSONObject.optString("txnEnable").equals("1")) {
                        activity.preferences.setTransactionEnabled(true);
                    } else {
                        activity.preferences.setTransactionEnabled(false);
                    }
                    if (optJSONObject.optString("useEdge360").equals("1")) {
                        activity.preferences.setUseEdge360(true);
                    } else {
                        activity.preferences.setUseEdge360(false);
                    }
                    if (optJSONObject.optString("hideMetrics").equals("1")) {
                        activity.preferences.setHideMetrics(true);
                    } else {
                        activity.preferences.setHideMetrics(false);
                    }
                    if (optJSONObject.optString("bseOpted").equals("1")) {
                        activity.preferences.setBseOpted(true);
                    } else {
                        activity.preferences.setBseOpted(false);
                    }
                    if (optJSONObject.optString("nseOpted").equals("1")) {
                        activity.preferences.setNseOpted(true);
                    } else {
                        activity.preferences.setNseOpted(false);
                    }
                    activity.preferences.setNseInvestOpted(optJSONObject.optString("nseInvestOpted").equals("1"));

                    if (optJSONObject.optString("mfuOpted").equals("1")) {
                        activity.preferences.setMfuOpted(true);
                    } else {
                        activity.preferences.setMfuOpted(false);
                    }
                    //combined case: at least two of the options are enabled
                    if (activity.preferences.isBseOpted() && activity.preferences.isNseOpted() && activity.preferences.isNseInvestOpted() && activity.preferences.isMfuOpted()) {
                        //case 1
                        activity.preferences.setMultipleOrderTypes(true);

                    } else if (activity.preferences.isBseOpted() && activity.preferences.isNseOpted() && activity.preferences.isNseInvestOpted() && !activity.preferences.isMfuOpted()) {
                        // Three flags on with mfuOpted off; branches 2 to 5 are the four ways to
                        // have exactly three of the four set.
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 2

                    } else if (activity.preferences.isBseOpted() && activity.preferences.isNseOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isNseInvestOpted()) {
                        // The flags are read back from preferences, so these tests see the values
                        // stored just above, not the raw JSON.
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 3
                    } else if (activity.preferences.isBseOpted() && activity.preferences.isNseInvestOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isNseOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 4

                    } else if (activity.preferences.isNseOpted() && activity.preferences.isNseInvestOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isBseOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 5

                    } else if (activity.preferences.isBseOpted() && activity.preferences.isNseOpted() && !activity.preferences.isNseInvestOpted() && !activity.preferences.isMfuOpted()) {
                        // Branches 6 to 11 are the six possible pairs of flags.
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 6

                    } else if (activity.preferences.isBseOpted() && activity.preferences.isNseInvestOpted() && !activity.preferences.isNseOpted() && !activity.preferences.isMfuOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 7

                    } else if (activity.preferences.isBseOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isNseOpted() && !activity.preferences.isNseInvestOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 8

                    } else if (activity.preferences.isNseOpted() && activity.preferences.isNseInvestOpted() && !activity.preferences.isBseOpted() && !activity.preferences.isMfuOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 9

                    } else if (activity.preferences.isNseOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isBseOpted() && !activity.preferences.isNseInvestOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 10

                    } else if (activity.preferences.isNseInvestOpted() && activity.preferences.isMfuOpted() && !activity.preferences.isBseOpted() && !activity.preferences.isNseOpted()) {
                        activity.preferences.setMultipleOrderTypes(true);
                        //case 11

                    } else {
                        // Reached only when zero or one flag is set; for example bse on and nse,
                        // nseInvest and mfu off lands here and stores false.
                        activity.preferences.setMultipleOrderTypes(false);
                    }

                    //combined case end
                    //OpenFromOrder
                    if (!activity.preferences.hasMultipleOrderTypes()) {
                        // Only for a single channel or none: its route code is saved, nse 1, bse
                        // 2, nseInvest 3, mfu 4, and "" when none is set; for example only
                        // mfuOpted gives "4". When several types are allowed, the value already
                        // stored is left as is.
                        String openFromOrder;
                        if (activity.preferences.isNseOpted()) {
                            openFromOrder = "1";
                        } else if (activity.preferences.isBseOpted()) {
                            openFromOrder = "2";
                        } else if (activity.preferences.isNseInvestOpted()) {
                            openFromOrder = "3";
                        } else if (activity.preferences.isMfuOpted()) {
                            openFromOrder = "4";
                        } else {
                            openFromOrder = "";
                        }
                        activity.preferences.setOpenFromOrder(openFromOrder);
                    }
                    // Logged-in state and the relogin flag change only on this path, not after the
                    // OTP hand-off.
                    activity.preferences.setLoggedIn(true);
                    ApiUrls.reloginRequired = false;
                }
                // Called both after the OTP activity has been started and after a completed login.
                activity.proceedAfterLogin();
            } else {
                // Non-zero status: the server message is toasted unless it equals "invalid
                // request" in any letter case, and proceedAfterLogin is not called.
                String msg = jsonObject.optString("message");
                if (!msg.equalsIgnoreCase("invalid request")) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (final Exception e) {
            // Catches parse errors and any runtime failure while reading or storing the reply; the
            // user gets a fixed message and proceedAfterLogin does not run.
            Timber.Forest.tag("MintLifeCycleLog").e(e, "relogin response could not be processed", new Object[0]);
            Toast.makeText(activity, "Unable to log in. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
