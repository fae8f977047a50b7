/*
 * Issues a GET for the NSE profile list, taking its URL from the element of a Kotlin ObjectRef at
 * construction. Each request gets its headers from the activity's user session. Every response
 * first hands its cookies to that session, then goes through the normal Volley string parsing.
 */
package app.profile;

import android.content.Context;

import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.util.Map;
import lorvabex.reports.BseCreationRequestListener;

public final class NseProfileRequest2 extends StringRequest {
    public final NseProfileActivity activity;

    public NseProfileRequest2(Ref.ObjectRef params, NseProfileActivity activity,
                              com.android.volley.Response.Listener<String> listener,
                              BseCreationErrorListener errorListener) {
        // The ref is read only once here, so setting its element later does not change this
        // request's URL. The cast throws if the element is not a String.
        super(Method.GET, (String) params.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        UserSession userSession = activity.userSession;
        assert userSession != null;
        Context context = activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        assert session != null;
        assert response != null;

        // Cookies are stored before the superclass parses the body, so the session is already
        // updated when the listener gets the string.
        AppUtils.handleResponseCookies(session, response, activity.getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
