/*
 * Reads the broker configuration response, copies its fields into the activity's preference store,
 * and then reloads the activity's extra config from the stored preference text. onConfigLoaded is
 * called on the activity at the end whatever happens, including a nonzero status or any parse
 * failure.
 */
package app.elnolio;

import android.text.TextUtils;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.ResultCallback;

public final class BrokerConfigCallback implements ResultCallback {
    public final BrokerActivity activity;

    public BrokerConfigCallback(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String result) {
        BrokerActivity act = activity;
        try {
            JSONObject parsed = new JSONObject(result);

            int status = parsed.optInt("status");
            // Any other status leaves every stored value unchanged and falls straight to the
            // finally block.
            if (status == 0) {
                JSONObject data = parsed.optJSONObject("result");

                String bse = data.optString("showBseAuthPopup");
                // The flag is trimmed before comparing, so " 1" turns it on, while "0", an empty
                // string or an absent key turns it off.
                act.prefs.setShowBseAuthPopup(bse.trim().equals("1"));

                act.prefs.setFutureProjectionCalculator(data.optInt("futureProjectionCalculator"));
                act.prefs.setSipCalculator(data.optInt("SIPCalculator"));
                act.prefs.setLogo(data.optString("logo"));
                act.prefs.setAndroidAppLink(data.optString("androidAppLink"));
                act.prefs.setIosAppLink(data.optString("iosAppLink"));

                int major = data.optInt("majorUpdate");
                // Only exactly 1 counts as a major update; an absent key reads as 0 and clears the
                // flag.
                act.prefs.setMajorUpdate(major == 1);

                act.prefs.setCompanyName(data.optString("compName"));
                act.prefs.setAllowOnboarding(data.optInt("allowOnboarding"));

                // A value spelled "null", in any letter case, is stored as an empty string; any
                // other text is stored as given.
                act.prefs.setEmail(data.optString("email").equalsIgnoreCase("null") ? "" : data.optString("email"));

                act.prefs.setAllowMobileOtpLogin(data.optInt("allowMobileOtpLogin"));

                act.prefs.setWebsite(data.optString("website").equalsIgnoreCase("null") ? "" : data.optString("website"));
                act.prefs.setMobileNo(data.optString("mobileNo1").equalsIgnoreCase("null") ? "" : data.optString("mobileNo1"));
                act.prefs.setTelNo(data.optString("telNo1").equalsIgnoreCase("null") ? "" : data.optString("telNo1"));
                act.prefs.setVoltPartnerCode(data.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : data.optString("voltPartnerCode"));

                String rawAddress = AppUtils.formatAddress(data);
                act.prefs.setAddress(rawAddress);

                // An absent customURL reads as an empty string, so the later fields are still
                // stored.
                act.prefs.setCustomUrl(data.optString("customURL").equalsIgnoreCase("null") ? "" : data.optString("customURL"));

                // Concatenating with an empty string stores the result object's JSON text, the
                // full config as received.
                String fullResult = "" + data;
                act.prefs.setConfigJson(fullResult);

                String links = data.optString("customLinks").equalsIgnoreCase("null") ? "" : data.optString("customLinks");
                BrokerActivity.applyCustomLinks(act, links);

                String domain = data.optString("domain");
                // Domain and slogan are written only when present, so an empty or "null" value
                // keeps the previously stored one.
                if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                    act.prefs.setDomain(domain);
                }

                String slogan = data.optString("slogan");
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    act.prefs.setSlogan(slogan);
                }

                // Parse the stored extra config, falling back to an empty object
                try {
                    String custom = act.prefs.getExtraConfig();
                    if (!TextUtils.isEmpty(custom) && !custom.equalsIgnoreCase("null")) {
                        // This parses the extraConfig preference as already stored, not anything
                        // from this response; a JSONException leaves act.extraConfig at its
                        // previous value.
                        act.extraConfig = new JSONObject(custom);
                    } else {
                        act.extraConfig = new JSONObject();
                    }
                } catch (JSONException e) {
                    // silent
                }

                act.prefs.setExchange(data.optString("exchange"));

                String xirrVal = data.optString("showXIRR");
                // Unlike the BSE flag this value is not trimmed, so only exactly "1" turns it on.
                act.prefs.setShowXirr(xirrVal.equals("1"));
            }
        } catch (Exception e) {
            // silent
        } finally {
            // Runs on success, on a nonzero status and after any swallowed exception alike.
            act.onConfigLoaded();
        }
    }
}
