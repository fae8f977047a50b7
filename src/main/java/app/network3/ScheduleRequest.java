/*
 * Authenticated GET for a StpFragment whose body is delivered as a String to the frequency
 * callback; the fragment's user session supplies the headers and receives reply cookies. The
 * session and the fragment's host must both be set while Volley runs the request, or the null
 * checks throw.
 */
package app.network3;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.onboarding4.CountryListListener;
import app.listeners.StpFrequencyCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScheduleRequest extends StringRequest {
    public final StpFragment fragment;

    public ScheduleRequest(Ref.ObjectRef params, StpFragment fragment, StpFrequencyCallback responseListener, CountryListListener errorListener) {
        // The URL comes from params.element, cast to String and read once, here.
        super(Method.GET, (String)params.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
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
        FragmentActivity context = fragment.host;
        Intrinsics.checkNotNull(context);
        // Cookies are saved before super decodes the body, so they are kept whatever the listener
        // later does with it.
        AppUtils.handleResponseCookies(session, response, context);
        Response<String> result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
