/*
 * Volley GET request for the URL held in a shared ObjectRef, tied to a HomeFragment: headers come
 * from the fragment's session, and each network response first has its cookies handled by AppUtils
 * against the fragment's activity before being decoded as a string for the ResponseDispatcher;
 * errors go to the StpErrorListener.
 */
package app.client.profile;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SessionRequest extends StringRequest {
    public final HomeFragment host;

    public SessionRequest(Ref.ObjectRef requestParams, HomeFragment homeFragment, ResponseDispatcher responseDispatcher, StpErrorListener stpErrorListener) {
        // The URL is taken from the ref once, at construction; a non-String element fails the cast
        // here.
        super(0, (String) requestParams.element, responseDispatcher, stpErrorListener);
        this.host = homeFragment;
    }

    @Override
    public final Map getHeaders() {
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        // hostActivity is not used for the headers but must be set; a fragment without one fails
        // with NullPointerException before the request is sent.
        Intrinsics.checkNotNull(homeFragment.hostActivity);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        FragmentActivity q = homeFragment.hostActivity;
        Intrinsics.checkNotNull(q);
        // Cookies are handled before super decodes the body, so session state is already updated
        // when the ResponseDispatcher receives the string.
        AppUtils.handleResponseCookies(session, response, q);
        Response parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
