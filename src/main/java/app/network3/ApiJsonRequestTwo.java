/*
 * Works the same way as ApiJsonRequest: a POST (method 1) Volley JSON request whose headers come
 * from SwpFragment's investor session. parseNetworkResponse passes each raw response to
 * AppUtils.handleResponseCookies before JsonObjectRequest parses it. It differs only in its
 * callbacks: an NseOrderRetryCallback for success and a CallbackResponseHandler for errors.
 */
package app.network3;

import java.util.Map;

import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.CallbackResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class ApiJsonRequestTwo extends JsonObjectRequest {

    public final SwpFragment fragment;

    public ApiJsonRequestTwo(String url, JSONObject jsonObject,
                             SwpFragment fragment, NseOrderRetryCallback successListenerNseOrderRetry,
                             CallbackResponseHandler responseHandler) {
        // Method 1 is Volley's POST. The retry callback is cast to Response.Listener, and the
        // CallbackResponseHandler is passed as the error listener without a cast.
        super(1, url, jsonObject,
                (Response.Listener) successListenerNseOrderRetry,
                responseHandler);

        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession currentUser = this.fragment.investor;
        // Volley calls this when the request is sent, so the fragment's investor and host must
        // still be non-null at that time, or a NullPointerException is thrown.
        Intrinsics.checkNotNull(currentUser);

        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);

        return AppUtils.getHeaders(currentUser);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        UserSession currentUser = this.fragment.investor;
        Intrinsics.checkNotNull(currentUser);

        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);

        // This runs before the superclass parse, so the session sees the response cookies even
        // when the body is not valid JSON.
        AppUtils.handleResponseCookies(currentUser, response, host);

        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
