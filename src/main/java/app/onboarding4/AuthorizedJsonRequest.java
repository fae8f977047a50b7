/*
 * A Volley GET string request for a KRA details fragment. It adds the client session's headers to
 * the call, and it passes each reply through AppUtils.handleResponseCookies before the body is
 * parsed as a string.
 */
package app.onboarding4;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AuthorizedJsonRequest extends StringRequest {
    public final KraDetailsFragment fragment;

    public AuthorizedJsonRequest(Ref.ObjectRef requestParams, KraDetailsFragment kraDetailsFragment, Response.Listener holdingDetailsCallback, Response.ErrorListener fragmentErrorListener) {
        // Method 0 is Volley's GET. The URL is read from the ObjectRef's element once, here, so
        // later writes to requestParams do not change this request.
        super(0, (String) requestParams.element, holdingDetailsCallback, fragmentErrorListener);
        this.fragment = kraDetailsFragment;
    }

    @Override
    public Map getHeaders() {
        KraDetailsFragment kraDetailsFragment = this.fragment;
        UserSession session = kraDetailsFragment.clientSession;
        // A null clientSession fails here with NullPointerException before any header is built.
        Intrinsics.checkNotNull(session);
        Context applicationContext = kraDetailsFragment.getAppContext();
        return AppUtils.getHeaders(session);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        KraDetailsFragment kraDetailsFragment;
        UserSession session;
        kraDetailsFragment = this.fragment;
        session = kraDetailsFragment.clientSession;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(response);
        Context applicationContext = kraDetailsFragment.getAppContext();
        // Cookies are handled before super parses the body, so they are processed for every reply
        // that reaches parsing, whatever the body contains.
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
