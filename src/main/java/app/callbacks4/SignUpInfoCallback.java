/*
 * Handles the public-info response during sign-up from the splash screen. The response is
 * optionally logged and then parsed. On status 0 the result object's branding, contact, feature
 * and link settings are copied into the splash activity's session and the object is kept on the
 * activity, while any other status shows an error alert. Whatever happens while parsing, the
 * finally block then routes to KYC onboarding or to login, and onVisibilityChanged shows or hides
 * the activity's loading view around the request.
 */
package app.callbacks4;

import timber.log.Timber;

import android.view.View;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class SignUpInfoCallback implements ResultCallback {

    /**
     * requestTag only labels the API log entry, and appCode names the logo file.
     */
    public final SplashActivity activity;
    public final String requestTag;
    public final String appCode;

    public SignUpInfoCallback(SplashActivity splashActivity, String requestTag, String appCode) {
        this.activity = splashActivity;
        this.requestTag = requestTag;
        this.appCode = appCode;
    }

    @Override
    public void onSubmit(String response) {
Timber.Forest.tag("getPublicInfo").d("getPublicInfo2: onResponse called =", new Object[0]);
        String requestTag = this.requestTag;
        String appCode = this.appCode;
        SplashActivity splashActivity = this.activity;
        if (splashActivity.session.isApiLogEnabled()) {
            String postParam = response.toString();
            long currentTimeMillis = System.currentTimeMillis();
            // Only the time of day is logged, with a leading space, a 24-hour hour and an AM/PM
            // marker, so 14:05 logs as " 14:05 PM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a",
                    Locale.ENGLISH);
            Date date = new Date(currentTimeMillis);
            String dateTime = simpleDateFormat.format(date);
            String appDomain = ApiUrls.API_DOMAIN;

            splashActivity.logApiRequest(requestTag, "GET REQUEST IN BODY OF URL", postParam, dateTime, appDomain);
        }

        // If the response is not valid JSON, the constructor below throws, no store runs and only
        // the routing in finally happens.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(response);
            // optInt gives 0 for a missing status, so a response without one takes the success
            // branch.
            if (jsonObject.optInt("status") == 0) {
                // The logo URL is built from the app code, so code ABC gives the base URL followed
                // by ABC_Logo.png.
                splashActivity.session.setLogoUrl(ApiUrls.LOGO_BASE_URL + appCode + "_Logo.png");
                // A missing result yields null here, so the next call throws and the catch skips
                // the remaining stores.
                jsonObject = jsonObject.optJSONObject("result");
                // Only the text 1, with surrounding spaces ignored, turns the popup on, whereas
                // showXIRR below is compared without trimming.
                splashActivity.session.setShowBseAuthPopup(jsonObject.optString("showBseAuthPopup").trim().equals("1"));
                splashActivity.session.setLogo(jsonObject.optString("logo"));
                splashActivity.session.setFutureProjectionCalculator(jsonObject.optInt("futureProjectionCalculator"));
                splashActivity.session.setSipCalculator(jsonObject.optInt("SIPCalculator"));
                splashActivity.session.setAndroidAppLink(jsonObject.optString("androidAppLink"));
                splashActivity.session.setIosAppLink(jsonObject.optString("iosAppLink"));
                // Missing or non-numeric values read as 0, so majorUpdate is false unless the
                // value is 1.
                splashActivity.session.setMajorUpdate(jsonObject.optInt("majorUpdate") == 1);
                splashActivity.session.setCompanyName(jsonObject.optString("compName"));
                splashActivity.session.setAllowOnboarding(jsonObject.optInt("allowOnboarding"));
                splashActivity.session.setAllowMobileOtpLogin(jsonObject.optInt("allowMobileOtpLogin"));
                // A JSON null reads back as the text "null" and is stored as an empty string. The
                // same mapping applies below.
                // the distributor's e-mail; the user's own (setEmail) is not overwritten with it
                splashActivity.session.setContactEmail(jsonObject.optString("email").equalsIgnoreCase("null") ? "" : jsonObject.optString("email"));
                splashActivity.session.setWebsite(jsonObject.optString("website").equalsIgnoreCase("null") ? "" : jsonObject.optString("website"));
                splashActivity.session.setMobileNumber(jsonObject.optString("mobileNo1").equalsIgnoreCase("null") ? "" : jsonObject.optString("mobileNo1"));
                splashActivity.session.setTelephoneNumber(jsonObject.optString("telNo1").equalsIgnoreCase("null") ? "" : jsonObject.optString("telNo1"));
                splashActivity.session.setVoltPartnerCode(jsonObject.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : jsonObject.optString("voltPartnerCode"));
                splashActivity.session.setExchange(jsonObject.optString("exchange"));
                splashActivity.session.setShowXirr(jsonObject.optString("showXIRR").equals("1"));
                // The result object's JSON text is stored, not the whole response.
                splashActivity.session.setPublicInfo(jsonObject + "");

                splashActivity.publicInfo = jsonObject;
                String formatAddress = AppUtils.formatAddress(jsonObject);
                splashActivity.session.setAddress(formatAddress);
                // An absent key reads as an empty string, so the remaining stores still run. The
                // routing in finally still runs.
                splashActivity.session.setCustomUrl(jsonObject.optString("customURL").equalsIgnoreCase("null") ? "" : jsonObject.optString("customURL"));

                SplashActivity.saveCustomLinks(splashActivity, jsonObject.optString("customLinks").equalsIgnoreCase("null") ? "" : jsonObject.optString("customLinks"));

                // Unlike the fields above, slogan and domain are written only when they carry a
                // real value. An empty or "null" entry leaves the stored value as it was.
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
            if (splashActivity.session.getOnboardingStatus() == 1) {
                // Reached when the onboarding status is 1, and every other value opens login
                // below. The status itself is not set by this response.
                AppUtils.openKycOnboarding(
                        splashActivity,
                        splashActivity.session,
                        "0",
                        "signUp", ""
                );
            } else {
                splashActivity.openLogin();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        SplashActivity splashActivity = this.activity;
        if (isVisible) {
            // The activated state is set only when shown. Hiding uses GONE, so the view takes no
            // layout space.
            splashActivity.loadingView.setVisibility(View.VISIBLE);
            splashActivity.loadingView.setActivated(true);
        } else {
            splashActivity.loadingView.setVisibility(View.GONE);
        }
    }
}
