package app.client.profile;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Ref;

import java.util.Map;

/**
 * GET of the net gain of the home; the URL is the one the holder carries. Headers come from the session and the
 * answer's cookies go back to it.
 */
public final class PortfolioDetailsRequest extends StringRequest {
    public final HomeFragment fragment;
    public final UserSession session;

    public PortfolioDetailsRequest(Ref.ObjectRef urlHolder, HomeFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.GET, (String) urlHolder.element, listener, errorListener);
        this.fragment = fragment;
        this.session = UserSession.getInstance(fragment.requireContext());
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.getHeaders(session);
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.handleResponseCookies(session, response, fragment.requireContext().getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
