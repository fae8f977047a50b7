/*
 * Volley POST request that sends a JSONObject body for SwpFragment2, with its headers and response
 * cookies taken from that fragment's userSession and clientActivity. Success goes straight to the
 * given Response.Listener, and errors go to the FragmentResponseHandler. Both overridden methods
 * read the fragment's fields when Volley calls them, not when the request is built. Sending and
 * parsing therefore both require those fields to be non-null at that time.
 */
package app.network3;

import java.util.Map;

import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;

import app.callbacks2.FragmentResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * JsonObjectRequest that adds the session headers and lets the session
 * handle the response.
 */
public final class JsonRequestWithHeaders extends JsonObjectRequest {

    public final SwpFragment2 fragment;

    public JsonRequestWithHeaders(String url, JSONObject body,
                                  SwpFragment2 fragment,
                                  Response.Listener successListener,
                                  FragmentResponseHandler errorListener) {
        super(1, url, body, successListener, errorListener);  // 1 = Method.POST
        this.fragment = fragment;
    }

    /**
     * Volley calls this when sending the request. userSession and clientActivity must still be set
     * then, or these checks throw NullPointerException.
     */
    @Override
    public Map getHeaders() {
        SwpFragment2 f = this.fragment;
        UserSession userSession = f.userSession;
        Intrinsics.checkNotNull(userSession);
        // clientActivity is checked even though only the session feeds the headers, so sending
        // needs both fields to be set.
        Intrinsics.checkNotNull(f.clientActivity);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // This is a Kotlin non-null guard on the parameter; a null response throws here before any
        // cookie handling.
        Intrinsics.checkNotNullParameter(response, "response");
        SwpFragment2 f = this.fragment;
        UserSession userSession = f.userSession;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity hostAct = f.clientActivity;
        Intrinsics.checkNotNull(hostAct);
        // Cookies reach the session before JsonObjectRequest parses the body, so they are recorded
        // whether or not the body parses.
        AppUtils.handleResponseCookies(userSession, response, hostAct);
        Response parsed = super.parseNetworkResponse(response);
        // Enforces that the parsed Response passed back to Volley is non-null.
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
