/*
 * showProgress does double duty: it closes the shared progress indicator and selects the full
 * path. When it is false, the handler only updates stored fields and a visible ProfileFragment. On
 * the full path, email and contactDetails are also saved, and fetchContacts chooses between
 * refreshing the current home and opening a layout-specific one. The raw response is logged before
 * any parsing, so failures are recorded too.
 */
package app.callbacks3;

import app.R;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.client.profile.ProfileFragment;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.SharedPreferences;
import com.android.volley.Response;

/**
 * Handles the profile response: logs the call, stores profile fields in the session, then either
 * refreshes the visible profile screen or opens a home screen chosen by the config's layout.
 */
public final class ProfileResponseHandler implements Response.Listener {
    public final ClientActivity activity;
    public final boolean showProgress;
    /**
     * Used only for the API log entry.
     */
    public final String url;
    /**
     * When true, the home screen is refreshed rather than reopened, whatever the layout.
     */
    public final boolean fetchContacts;

    public ProfileResponseHandler(ClientActivity activity, boolean showProgress, String url, boolean fetchContacts) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.url = url;
        this.fetchContacts = fetchContacts;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        ClientActivity clientActivity = this.activity;
        boolean showProgress = this.showProgress;
        if (showProgress) {
            ProgressHelper.dismiss();
        }
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // A leading space, then the 24-hour hour plus an AM/PM marker in English: 2:05 in the
        // afternoon formats as " 14:05 PM".
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        clientActivity.logApiCall(this.url, "GET API CONTAINS REQUEST IN URL", str, time, ApiUrls.baseUrl);
        JSONObject result;
        try {
            JSONObject json = new JSONObject(str);
            // Any non-zero status shows the server message for the long toast duration (1) and
            // changes nothing in the session.
            if (json.optInt("status") != 0) {
                Toast.makeText(clientActivity, json.optString("message"), 1).show();
                return;
            }
            result = json.optJSONObject("result");
            // A success without a result object ends quietly, with nothing stored.
            if (result == null) {
                return;
            }
            // The application-wide profile is replaced before the session fields, so the silent
            // path below updates it as well.
            AppApplication.clientProfile = result;
            clientActivity.appSession.setProfileImage(result.optString("profileImage"));
            clientActivity.appSession.setAppId(result.optString("appid"));
            clientActivity.appSession.setPan(result.optString("pan"));
            if (!showProgress) {
                // silent refresh: only the visible profile screen is updated
                Fragment fragment = clientActivity.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
                if (fragment instanceof ProfileFragment) {
                    ((ProfileFragment) fragment).refreshProfile();
                }
                return;
            }
            clientActivity.appSession.setEmail(result.optString("email"));
        } catch (JSONException e) {
            return;
        }
        try {
            // If contactDetails is missing, optJSONObject returns null and the toString call
            // throws; the catch-all skips the write without stopping the handler. The value is
            // written with apply, which saves to disk asynchronously.
            if (!TextUtils.isEmpty(result.optJSONObject("contactDetails").toString())
                    && !result.optJSONObject("contactDetails").toString().equalsIgnoreCase("null")) {
                UserSession session = clientActivity.appSession;
                String contactDetails = result.optJSONObject("contactDetails").toString();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) session.prefs.edit();
                editor.putString("contactDetails", contactDetails);
                editor.apply();
            }
        } catch (Exception e) {
        }
        boolean fetchContacts = this.fetchContacts;
        try {
            // fetchContacts only refreshes home. Otherwise the broker's config layout "1", "2" or
            // anything else picks the home screen.
            String layout = SessionUtils.getAppConfigObject(clientActivity.appSession).optString("layout");
            // A missing layout key reads as "", so it opens the default home. Example: layout "2"
            // with fetchContacts false calls openTypeTwoHome.
            if (fetchContacts) {
                clientActivity.refreshHome();
            } else if (layout.equals("1")) {
                clientActivity.openTypeOneHome(result.optString("appid"), result);
            } else if (layout.equals("2")) {
                result.optString("appid");
                clientActivity.openTypeTwoHome(result);
            } else {
                result.optString("appid");
                clientActivity.openDefaultHome(result);
            }
        } catch (Exception e) {
            // the callees may throw an undeclared JSONException
            if (e instanceof JSONException) {
                // Ends the handler, so the contactDetails write below is skipped.
                return;
            }
            throw e;
        }
        // Reached only when the home call returned normally; stores the same contactDetails value
        // again, with the same catch-all for a missing object.
        try {
            if (!TextUtils.isEmpty(result.optJSONObject("contactDetails").toString())
                    && !result.optJSONObject("contactDetails").toString().equalsIgnoreCase("null")) {
                UserSession session = clientActivity.appSession;
                String contactDetails = result.optJSONObject("contactDetails").toString();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) session.prefs.edit();
                editor.putString("contactDetails", contactDetails);
                editor.apply();
            }
        } catch (Exception e) {
        }
    }
}
