/*
 * Sends a Volley JSON request with POST (method 1) and takes its headers and cookie handling from
 * the SwpFragment's investor session. getHeaders builds the header map from that session.
 * parseNetworkResponse first hands the raw response, session and host activity to
 * AppUtils.handleResponseCookies, then lets JsonObjectRequest parse the body. Both overrides need
 * the fragment's investor and host to be set when Volley calls them.
 */
package app.network3;

import java.util.Map;

import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ApiJsonRequest extends JsonObjectRequest {

    public final SwpFragment fragment;

    public ApiJsonRequest(String url, JSONObject jsonObject,
                          SwpFragment fragment, MfuOrderCallback successListenerMfuOrder,
                          BindingErrorListener errorListenerMfuOrder) {
        // Method 1 is Volley's POST, and jsonObject becomes the request body. The success callback
        // is cast to Response.Listener so the superclass constructor accepts it.
        super(1, url, jsonObject,
                (Response.Listener) successListenerMfuOrder,
                errorListenerMfuOrder);

        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession currentUser = this.fragment.investor;
        // A null session or host makes checkNotNull throw a NullPointerException before any header
        // map is built.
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

        // Cookies are handled before parsing, so they are processed whether or not the body turns
        // out to be valid JSON.
        AppUtils.handleResponseCookies(currentUser, response, host);

        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
