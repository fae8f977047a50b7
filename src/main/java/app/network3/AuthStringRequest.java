/*
 * Authenticated GET for a StpFragment that returns the raw body text, with headers and reply
 * cookies going through the fragment's user session. Unlike the similar requests, parsing needs
 * only the fragment to be attached to an activity, not its host field.
 */
package app.network3;

import java.util.Map;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.callbacks3.ListResponseHandler;
import app.profile.ResultDispatcher;
import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthStringRequest extends StringRequest {
    public final StpFragment fragment;

    public AuthStringRequest(Ref.ObjectRef params, StpFragment fragment, ListResponseHandler responseListener, ResultDispatcher errorListener) {
        // params.element is cast to String and read once, at construction.
        super(Method.GET, (String)params.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Throws from the null checks if the session or host is unset when Volley asks for
        // headers.
        UserSession session = this.fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UserSession session = fragment.userSession;
        Intrinsics.checkNotNull(session);
        // Unlike getHeaders, this path does not require host. It passes requireActivity() to the
        // cookie handler instead.
        Context context = fragment.requireActivity();
        // Cookies are handled before super decodes the body into the String the listener receives.
        AppUtils.handleResponseCookies(session, response, context);
        Response<String> result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
