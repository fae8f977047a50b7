/*
 * Issues an authenticated GET whose reply body stays a String, using a StpFragment's user session
 * for the headers and for storing reply cookies. The session and the fragment's host must both be
 * non-null whenever Volley builds headers or parses a reply.
 */
package app.network3;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.onboarding5.BalanceResponseHandler;
import app.profile.TaskResultHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AuthRequest extends StringRequest {
    public final StpFragment fragment;

    public AuthRequest(Ref.ObjectRef params, StpFragment fragment, BalanceResponseHandler responseListener, TaskResultHandler errorListener) {
        // The URL is read from the holder once, here, so later changes to params.element do not
        // move this request.
        super(Method.GET, (String)params.element, responseListener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = fragment.host;
        Intrinsics.checkNotNull(host);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        UserSession session = fragment.userSession;
        Intrinsics.checkNotNull(session);
        FragmentActivity host = fragment.host;
        Intrinsics.checkNotNull(host);
        // Cookies are handed to the session before the body is decoded.
        AppUtils.handleResponseCookies(session, response, host);
        Response<String> result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
