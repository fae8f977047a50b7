/*
 * A Volley GET string request used on the BSE profile screen. Headers are built from the
 * activity's user session when Volley sends the request, and the body goes through the standard
 * string parse with a not-null check.
 */
package app.profile;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allprofiles.BseProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class BseProfileUpdateRequest extends StringRequest {
    public final BseProfileActivity activity;

    public BseProfileUpdateRequest(Ref.ObjectRef requestParams, BseProfileActivity bseProfileActivity,
            BseProfileResponseCallback responseListener, BseProfileCallback errorListener) {
        // Method 0 is Volley's GET, and requestParams.element must be the URL String. The supplied
        // callbacks receive the body or the error.
        super(0, (String) requestParams.element, responseListener, errorListener);
        this.activity = bseProfileActivity;
    }

    @Override
    public final Map getHeaders() {
        BseProfileActivity activity = this.activity;
        // The session is read at send time rather than at construction, so it must be set by the
        // time the request is dispatched; a null session throws a NullPointerException.
        UserSession session = activity.userSession;

        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();

        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // No cookie handling happens here; the parsed string goes straight to the response
        // listener.
        Response parsedResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");

        return parsedResponse;
    }
}
