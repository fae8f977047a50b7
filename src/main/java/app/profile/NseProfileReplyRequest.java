/*
 * A Volley GET string request for the NSE profile screen. Headers come from the activity's user
 * session when the request is sent. Each response is passed with that session to
 * AppUtils.handleResponseCookies before the normal string parse, and the result goes to the
 * supplied listener.
 */
package app.profile;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class NseProfileReplyRequest extends StringRequest {
    public final NseProfileActivity activity;

    public NseProfileReplyRequest(
            Ref.ObjectRef requestParams,
            NseProfileActivity nseProfileActivity,
            ProfileResponseHandler responseListener,
            com.android.volley.Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET. requestParams.element must hold the URL as a String.
        super(0,
                (String) requestParams.element,
                responseListener,
                errorListener);
        this.activity = nseProfileActivity;
    }

    @Override
    public final Map getHeaders() {
        NseProfileActivity activity = this.activity;
        // The session must be set when Volley builds headers; a null session throws a
        // NullPointerException.
        UserSession session = activity.userSession;

        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();

        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        NseProfileActivity activity = this.activity;
        UserSession session = activity.userSession;

        Intrinsics.checkNotNull(session);
        // Both the session and the network response must be non-null here; either null throws a
        // NullPointerException before any cookie handling.
        Intrinsics.checkNotNull(networkResponse);

        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Cookies are handled in parseNetworkResponse, so the session is updated before the
        // listener receives the body.
        AppUtils.handleResponseCookies(session, networkResponse, applicationContext);

        return super.parseNetworkResponse(networkResponse);
    }
}
