/*
 * Handles the public-info response on a normal splash launch and then decides where the app goes.
 * On status 0 the result object's settings are copied into the session as in the sign-up flow, and
 * any other status shows an error alert. The finally block routes in a fixed priority: a custom
 * layout, web or app deep links, a re-authentication launch, a password reset, and last the login
 * state. The constructor's reset flag, token, link type and login id are only passed through to
 * that routing.
 */
package app.callbacks4;

import timber.log.Timber;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;

import org.json.JSONObject;

public final class SplashInfoCallback implements ResultCallback {

    public final SplashActivity activity;
    public final String appCode;
    public final boolean isResetFlow;
    public final String token;
    public final String linkType;
    public final String loginId;

    public SplashInfoCallback(SplashActivity splashActivity, String appCode, boolean isResetFlow, String token, String linkType, String loginId) {
        this.activity = splashActivity;
        this.appCode = appCode;
        this.isResetFlow = isResetFlow;
        this.token = token;
        this.linkType = linkType;
        this.loginId = loginId;
    }

    @Override
    public void onSubmit(String response) {
        boolean isResetFlow = this.isResetFlow;
        String token = this.token;
        String linkType = this.linkType;
        String loginId = this.loginId;
        String appCode = this.appCode;
        SplashActivity splashActivity = this.activity;
Timber.Forest.tag("getPublicInfo").d("getPublicInfo: onResponse called =", new Object[0]);

// Starts as an empty object, so the layout check in finally finds no layout when parsing fails or
// the status is not 0.
JSONObject jsonObject = new JSONObject();
try {
    // Invalid JSON throws here, the catch swallows it, and only the routing runs.
    JSONObject responseObject = new JSONObject(response);
    // A missing status reads as 0 and counts as success.
    if (responseObject.optInt("status") == 0) {
        splashActivity.session.setLogoUrl(ApiUrls.LOGO_BASE_URL + appCode + "_Logo.png");
        // A missing result sets jsonObject to null. The next line then throws, so finally must
        // check for null before reading the layout.
        jsonObject = responseObject.optJSONObject("result");
        // Only the text 1 after trimming enables the popup, whereas showXIRR is compared
        // untrimmed.
        splashActivity.session.setShowBseAuthPopup(jsonObject.optString("showBseAuthPopup").trim().equals("1"));
        splashActivity.session.setLogo(jsonObject.optString("logo"));
        splashActivity.session.setFutureProjectionCalculator(jsonObject.optInt("futureProjectionCalculator"));
        splashActivity.session.setSipCalculator(jsonObject.optInt("SIPCalculator"));
        splashActivity.session.setAndroidAppLink(jsonObject.optString("androidAppLink"));
        splashActivity.session.setIosAppLink(jsonObject.optString("iosAppLink"));
        splashActivity.session.setCompanyName(jsonObject.optString("compName"));
        splashActivity.session.setAllowOnboarding(jsonObject.optInt("allowOnboarding"));
        // majorUpdate is true only for the number 1, and a missing value reads as 0.
        splashActivity.session.setMajorUpdate(jsonObject.optInt("majorUpdate") == 1);
        splashActivity.session.setAllowMobileOtpLogin(jsonObject.optInt("allowMobileOtpLogin"));
        // A JSON null comes back from optString as the text "null", so it is stored as an empty
        // string. The same mapping applies to the fields below.
        // the distributor's e-mail; the user's own (setEmail) is not overwritten with it
        splashActivity.session.setContactEmail(jsonObject.optString("email").equalsIgnoreCase("null") ? "" : jsonObject.optString("email"));
        splashActivity.session.setWebsite(jsonObject.optString("website").equalsIgnoreCase("null") ? "" : jsonObject.optString("website"));
        splashActivity.session.setMobileNumber(jsonObject.optString("mobileNo1").equalsIgnoreCase("null") ? "" : jsonObject.optString("mobileNo1"));
        splashActivity.session.setTelephoneNumber(jsonObject.optString("telNo1").equalsIgnoreCase("null") ? "" : jsonObject.optString("telNo1"));
        splashActivity.session.setVoltPartnerCode(jsonObject.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : jsonObject.optString("voltPartnerCode"));
        splashActivity.session.setExchange(jsonObject.optString("exchange"));
        splashActivity.session.setShowXirr(jsonObject.optString("showXIRR").equals("1"));
        // Stores only the result object's JSON text, not the status wrapper around it.
        splashActivity.session.setPublicInfo(jsonObject + "");
        splashActivity.publicInfo = jsonObject;
        String formatAddress = AppUtils.formatAddress(jsonObject);
        splashActivity.session.setAddress(formatAddress);
        // An absent key reads as an empty string, so the remaining stores still run. Routing in
        // finally runs as well.
        splashActivity.session.setCustomUrl(jsonObject.optString("customURL").equalsIgnoreCase("null") ? "" : jsonObject.optString("customURL"));
        SplashActivity.saveCustomLinks(splashActivity, jsonObject.optString("customLinks").equalsIgnoreCase("null") ? "" : jsonObject.optString("customLinks"));

        // Slogan and domain are written only when present and not the text "null". Otherwise the
        // values already stored stay.
        String slogan = jsonObject.optString("slogan");
        if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
            splashActivity.session.setSlogan(slogan);
        }
        String appDomain = jsonObject.optString("domain");
        if (!appDomain.equalsIgnoreCase("null") && !appDomain.isEmpty()) {
            splashActivity.session.setDomain(appDomain);
        }
    } else {
        ((AppApplication) splashActivity.getApplication()).showAlertDialog(
                splashActivity,
                splashActivity.getString(2131951973),
                splashActivity.getString(2131951976),
                "error"
        );
    }
} catch (Exception ignored) {
} finally {
    // Navigation continues whether or not the response could be read
    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.optString("layout")) && jsonObject.optString("layout").equalsIgnoreCase("5")) {
        if (!splashActivity.session.getSavedUser().isEmpty()) {
            SplashActivity.openCustomLayout(splashActivity, splashActivity.session.getDomainName(), isResetFlow, token, linkType, loginId);
        } else {
            splashActivity.loadCustomLayout(splashActivity.session.getDomainName(), isResetFlow, token, linkType, loginId);
        }
    } else if (linkType.equalsIgnoreCase("deeplinkWeb")) {
        // Reached for a deeplinkWeb link type in any letter case. The app code, token and login id
        // go to the web deep link.
        splashActivity.openWebDeepLink(appCode, token, loginId);
    } else if (linkType.equalsIgnoreCase("deeplinkApp")) {
        // An app deep link and a generateReAuth launch action both go straight to the dashboard.
        splashActivity.openDashboard();
    } else if (splashActivity.launchAction.equalsIgnoreCase("generateReAuth")) {
        splashActivity.openDashboard();
    } else if (isResetFlow) {
        // A reset launch opens the reset-password screen with the token and domain name, then
        // closes the splash.
        Intent resetPasswordIntent = new Intent(splashActivity, ResetPasswordActivity.class);
        resetPasswordIntent.putExtra("token", token);
        resetPasswordIntent.putExtra("domain_name", splashActivity.session.getDomainName());
        splashActivity.startActivity(resetPasswordIntent);
        splashActivity.finish();
    } else {
        if (splashActivity.session.isLoggedIn()) {
            // For a logged-in user, a stored passcode leads to the dashboard. Without one,
            // auto-login needs both a saved username and a saved password, else login opens. A
            // passcode made only of spaces counts as none.
            if (splashActivity.session.getPasscode().trim().isEmpty()) {
                if (!splashActivity.session.getSavedUsername().isEmpty() && !splashActivity.session.getSavedPassword().isEmpty()) {
                    splashActivity.autoLogin();
                } else {
                    splashActivity.openLogin();
                }
            } else {
                splashActivity.openDashboard();
            }
        } else {
            // When no earlier route applies, a user who is not logged in goes to login.
            splashActivity.openLogin();
        }
    }
}
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        SplashActivity splashActivity = this.activity;
        if (isVisible) {
            // The loading view is activated when shown. Hiding sets GONE, so the view leaves the
            // layout.
            splashActivity.loadingView.setVisibility(View.VISIBLE);
            splashActivity.loadingView.setActivated(true);
        } else {
            splashActivity.loadingView.setVisibility(View.GONE);
        }
    }
}
