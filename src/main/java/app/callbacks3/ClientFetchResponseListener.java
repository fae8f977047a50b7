/*
 * Handles a successful Volley JSON reply for a ClientActivity request in a fixed order: save the
 * refresh key, log the call, close the progress dialog, then act on the status. The log entry
 * pairs the request body with the reply text, a time stamp and ApiUrls.ENDPOINT. On status 0 the
 * actionTag is saved as the session's profile image. If the fragment found under id 2131362343 is
 * a ProfileFragment, it then reloads its image.
 */
package app.callbacks3;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.client.profile.ProfileFragment;

public final class ClientFetchResponseListener implements Response.Listener {

    public final String actionTag;

    public final JSONObject requestBody;

    public final String requestType;

    public final ProgressDialog progressDialog;

    public final ClientActivity activity;

    public ClientFetchResponseListener(ClientActivity clientActivity, String requestType, JSONObject requestBody, ProgressDialog progressDialog, String actionTag) {
        this.activity = clientActivity;
        this.requestType = requestType;
        this.requestBody = requestBody;
        this.progressDialog = progressDialog;
        this.actionTag = actionTag;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        ClientActivity clientActivity = this.activity;
        AppUtils.saveRefreshKey(clientActivity.userSession);
        String string = this.requestBody.toString();
        String string2 = response.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // The pattern " HH:mm a" keeps a leading space and puts a 24-hour clock next to an AM/PM
        // marker, so 14:05 gives " 14:05 PM".
        String formattedTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
        Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
        this.activity.logApiCall(this.requestType, string, string2, formattedTime, ApiUrls.ENDPOINT);
        // Unlike ClientErrorListener, this listener needs a non-null progress dialog.
        this.progressDialog.dismiss();
        // Exceptions while updating the profile are swallowed; the logging and dialog steps have
        // already run by then.
        try {
            if (response.optInt("status") == 0) {
                clientActivity.userSession.setProfileImage(this.actionTag);
                Fragment fragment = clientActivity.getSupportFragmentManager().findFragmentById(2131362343);
                if (fragment instanceof ProfileFragment) {
                    ((ProfileFragment) fragment).loadProfileImage(true);
                }
            }
        } catch (Exception e) {
            // Errors are ignored here.
        }
    }
}
