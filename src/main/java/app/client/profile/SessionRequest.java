package app.client.profile;

import androidx.fragment.app.Q;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import network.NetworkResponse;
import network.ParsedResponse;

import runtime.Intrinsics;
import runtime.RequestParams;

/**
 * GET request to the params' value as URL; sends the home fragment's session headers and stores
 * response cookies.
 */
public final class SessionRequest extends StringRequest {
    public final HomeFragment host;

    public SessionRequest(RequestParams requestParams, HomeFragment homeFragment, ResponseDispatcher responseDispatcher, StpErrorListener stpErrorListener) {
        super(0, (String) requestParams.value, responseDispatcher, stpErrorListener);
        this.host = homeFragment;
    }

    @Override
    public final Map getHeaders() {
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        // hostActivity is required too, so header building throws when it is null.
        Intrinsics.checkNotNull(homeFragment.hostActivity);
        return AppUtils.getHeaders(session);
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        HomeFragment homeFragment = this.host;
        UserSession session = homeFragment.session;
        Intrinsics.checkNotNull(session);
        Q q = homeFragment.hostActivity;
        Intrinsics.checkNotNull(q);
        // Cookies are stored before the body is decoded by StringRequest.
        AppUtils.handleResponseCookies(session, response, q);
        ParsedResponse parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
