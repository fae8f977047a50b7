/*
 * Authenticated GET for SwpFragment2 that delivers the body as a String; headers come from the
 * fragment's user session, and reply cookies are stored back into it. One constructor takes the
 * URL directly, and the other reads it from a Kotlin Ref holder.
 */
package app.network3;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.bank.callbacks.GenericResponseListener;
import app.callbacks2.DispatchCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScheduleStringRequest extends StringRequest {
    public final SwpFragment2 fragment;

    public ScheduleStringRequest(Ref.ObjectRef params, SwpFragment2 fragment, GenericResponseListener responseListener, DispatchCallback errorListener) {
        // params.element is cast to String and read once, so later changes to the holder do not
        // affect this request.
        super(Method.GET, (String)params.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    /** The same request from the URL itself. */
    public ScheduleStringRequest(String url, SwpFragment2 fragment, GenericResponseListener responseListener, DispatchCallback errorListener) {
        super(Method.GET, url, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // The session and host must both be set whenever Volley asks for headers, or the null
        // checks throw.
        UserSession session = this.fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        UserSession session = this.fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);
        // Cookies are stored before super decodes the body.
        AppUtils.handleResponseCookies(session, networkResponse, host);
        Response<String> result = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
