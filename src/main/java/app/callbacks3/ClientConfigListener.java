/*
 * Copies the app configuration returned by the server into the client's UserSession and then tells
 * the activity it is loaded. onResponse parses the JSON and logs the exchange through
 * ClientActivity.logApiResponse. On status 0 with a result object it stores flags, store links,
 * contact fields, domain, slogan and exchange, keeps the whole result as config JSON, and ends
 * with onConfigLoaded. Any other status or a missing result changes nothing. An exception midway
 * leaves the session partly updated and skips onConfigLoaded, and no message is shown in either
 * case.
 */
package app.callbacks3;

import android.content.SharedPreferences;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class ClientConfigListener implements Response.Listener {
    public final ClientActivity activity;
    public final String requestUrl;

    public ClientConfigListener(ClientActivity clientActivity, String requestUrl) {
        this.activity = clientActivity;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(Object obj) {
        String requestUrl = this.requestUrl;
        String response = (String) obj;
        ClientActivity clientActivity = this.activity;
        try {
            JSONObject json = new JSONObject(response);
            // Same " HH:mm a" time stamp as the other listeners, for example " 09:30 AM".
            String formattedDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
            clientActivity.logApiResponse(requestUrl, "GET API CONTAINS REQUEST IN URL", response, formattedDate, ApiUrls.GET_APP_CONFIG);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    clientActivity.session.setLogo(result.optString("logo"));
                    // Only the text "1", after trimming, turns the popup on. An absent or any
                    // other value turns it off.
                    clientActivity.session.setShowBseAuthPopup("1".equals(result.optString("showBseAuthPopup").trim()));
                    clientActivity.session.setAndroidAppLink(result.optString("androidAppLink"));
                    clientActivity.session.setIosAppLink(result.optString("iosAppLink"));
                    // optInt gives 0 for a missing or non-numeric value, so these settings fall
                    // back to 0.
                    clientActivity.session.setAllowOnboarding(result.optInt("allowOnboarding"));
                    clientActivity.session.setAllowMobileOtpLogin(result.optInt("allowMobileOtpLogin"));
                    clientActivity.session.setFutureProjectionCalculator(result.optInt("futureProjectionCalculator"));
                    clientActivity.session.setSipCalculator(result.optInt("SIPCalculator"));
                    // The major update flag is true only for exactly 1.
                    clientActivity.session.setMajorUpdate(result.optInt("majorUpdate") == 1);
                    UserSession userSession = clientActivity.session;
                    int nfo = result.optInt("NFO");
                    // The NFO value goes straight into the session's shared preferences under
                    // "nfo". apply writes to disk in the background.
                    SharedPreferences.Editor editor = userSession.preferences.edit();
                    editor.putInt("nfo", nfo);
                    editor.apply();
                    UserSession userSession2 = clientActivity.session;
                    int nfo2 = result.optInt("NFO");
                    SharedPreferences.Editor editor2 = userSession2.preferences.edit();
                    editor2.putInt("nfo", nfo2);
                    editor2.apply();
                    UserSession userSession3 = clientActivity.session;
                    int nfo3 = result.optInt("NFO");
                    SharedPreferences.Editor editor3 = userSession3.preferences.edit();
                    editor3.putInt("nfo", nfo3);
                    editor3.apply();
                    clientActivity.session.setCompanyName(result.optString("compName"));
                    // The text "null" in any case, which optString returns for JSON null, is
                    // stored as an empty string.
                    // the distributor's e-mail, as the splash keeps it (getSupportEmail): the investor's own stays his
                    clientActivity.session.setContactEmail(result.optString("email").equalsIgnoreCase("null") ? "" : result.optString("email"));
                    clientActivity.session.setVoltPartnerCode(result.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : result.optString("voltPartnerCode"));
                    clientActivity.session.setWebsite(result.optString("website").equalsIgnoreCase("null") ? "" : result.optString("website"));
                    clientActivity.session.setMobileNo(result.optString("mobileNo1").equalsIgnoreCase("null") ? "" : result.optString("mobileNo1"));
                    clientActivity.session.setTelNo(result.optString("telNo1").equalsIgnoreCase("null") ? "" : result.optString("telNo1"));
                    String domain = result.optString("domain");
                    // The stored domain is overwritten only by a real value, so an empty or "null"
                    // domain keeps the previous one.
                    if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                        clientActivity.session.setDomain(domain);
                    }
                    // The address comes from the activity's own address field, not from the config
                    // result.
                    String address = AppUtils.formatAddress(clientActivity.address);
                    clientActivity.session.setAddress(address);
                    // An absent customURL or customLinks reads as an empty string, so the update
                    // goes on to slogan, exchange, showXirr and onConfigLoaded.
                    clientActivity.session.setCustomUrl(result.optString("customURL").equalsIgnoreCase("null") ? "" : result.optString("customURL"));
                    // Custom links are handed to the activity rather than to the session.
                    clientActivity.setCustomLinks(result.optString("customLinks").equalsIgnoreCase("null") ? "" : result.optString("customLinks"));
                    String slogan = result.optString("slogan");
                    // Like the domain, the slogan keeps its previous value when the server sends
                    // an empty or "null" one.
                    if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                        clientActivity.session.setSlogan(slogan);
                    }
                    clientActivity.session.setExchange(result.optString("exchange"));
                    // Only the exact text "1" turns XIRR on. A numeric 1 also reads as "1" through
                    // optString.
                    if (result.optString("showXIRR").equals("1")) {
                        clientActivity.session.setShowXirr(true);
                    } else {
                        clientActivity.session.setShowXirr(false);
                    }
                    // Concatenating with an empty string stores the result object's JSON text.
                    clientActivity.session.setConfigJson("" + result);
                    clientActivity.session.setExchange(result.optString("exchange"));
                    // Called last, so the activity sees every value set above.
                    clientActivity.onConfigLoaded();
                }
            }
        } catch (Exception unused) {
        }
    }
}
