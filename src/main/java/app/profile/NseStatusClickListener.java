/*
 * Checks the IIN status of one NSE profile when its row is tapped. The listener reads the
 * profile's "nseid" and builds a status URL from the activity's user session, using a broker
 * endpoint or a user endpoint that adds the selected user. It then shows a loading indicator and
 * puts an uncached Volley request on the activity's shared queue. ProfileResponseHandler handles
 * the reply, and UserSessionUtil handles errors. The activity's userSession must be set before a
 * click, because it is passed through Objects.requireNonNull.
 */
package app.profile;

import android.view.View;

import androidx.annotation.NonNull;

import app.broker.amount.ViewHelper2;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import com.android.volley.RequestQueue;
import lorvabex.common.allprofiles.NseProfileActivity;

import org.json.JSONObject;

import java.util.Objects;
import kotlin.jvm.internal.Ref;
import app.transaction.callbacks.NseRetryPolicy;

public final class NseStatusClickListener implements View.OnClickListener {

    @NonNull
    public final NseProfileActivity activity;
    @NonNull
    public final JSONObject nseProfileObj;

    /**
     * The position argument is accepted but not stored; only the activity and the profile JSON are
     * kept.
     */
    public NseStatusClickListener(NseProfileActivity activity, int position, @NonNull JSONObject nseProfileObj) {
        super();
        this.activity = activity;
        this.nseProfileObj = nseProfileObj;
    }

    @Override
    public void onClick(View v) {
        // optString returns an empty string when "nseid" is absent, so such a row still goes on to
        // build a URL with an empty id.
        String nseModeRegisterId = nseProfileObj.optString("nseid");
        if (nseModeRegisterId == null) {
            return;
        }
        // Work goes ahead only when AppUtils.checkReAuth returns false for this session; a true
        // result ends the click with no request and no loading indicator.
        if (!AppUtils.checkReAuth(activity, Objects.requireNonNull(activity.userSession))) {
            // The URL is held in this holder because the request object built below receives the
            // holder itself, not a plain string.
            Ref.ObjectRef requestParams = new Ref.ObjectRef();
            requestParams.element = "";
            String nseStatusUrl = "";
            if (Objects.equals(activity.userSession !=null ? activity.userSession.getUserType() : null, "broker") ) {
                nseStatusUrl = UrlBuilder.concat("https://",
                        activity.userSession != null ? activity.userSession.getSubdomain() : null,
                        Objects.requireNonNull(activity.userSession).getApiPath(),
                        ApiUrls.NSE_STATUS_BROKER,
                        "?nseid="
                ).append(nseModeRegisterId).toString();
            } else {
                // For non-broker sessions, a session flag of "1" stops the click before anything
                // is shown or sent.
                if (Objects.equals(SessionUtils.getSessionFlag(activity.userSession), "1")) {
                    return;
                }
                // The non-broker URL adds the selected user, giving
                // "...NSE_STATUS?nseid=42&selectedUser=" followed by the session's selected user.
                nseStatusUrl = ViewHelper2.appendParts(
                        UrlBuilder.concat("https://",
                                activity.userSession != null ? activity.userSession.getSubdomain() : null,
                                Objects.requireNonNull(activity.userSession).getApiPath(),
                                ApiUrls.NSE_STATUS,
                                "?nseid="),
                        nseModeRegisterId,
                        "&selectedUser=",
                        SessionUtils.getSelectedUser(activity.userSession));
            }
            activity.networkHelper.showLoading(2131231112, activity, "Checking your IIN status...");
            requestParams.element = nseStatusUrl;
            // The URL that is sent is the built URL after AppUtils.appendRefreshKey has been
            // applied with the session.
            requestParams.element = AppUtils.appendRefreshKey(nseStatusUrl, Objects.requireNonNull(activity.userSession));

            ProfileResponseHandler responseListener = new ProfileResponseHandler(activity, 0);
            UserSessionUtil errorListener = new UserSessionUtil(activity);
            NseProfileReplyRequest jsonObjectRequest = new NseProfileReplyRequest(requestParams, activity, responseListener, errorListener);
            jsonObjectRequest.setRetryPolicy(new NseRetryPolicy(activity));
            RequestQueue requestQueue = activity.sharedQueue();
            // Caching is turned off so Volley does not serve a stored response, and each tap asks
            // the server for the current status.
            jsonObjectRequest.setShouldCache(false);
            requestQueue.add(jsonObjectRequest);
        }
    }
}
