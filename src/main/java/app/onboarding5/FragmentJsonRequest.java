package app.onboarding5;

import app.profile.ProfileCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import E8.n_2;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

import v2.l_2;
import v2.v_2;

/**
 * POST request (Volley method 1) for KycDetailsFragment. Headers come from the fragment's session,
 * and response cookies are passed to that session.
 */
public final class FragmentJsonRequest extends JsonObjectRequest {
    public final KycDetailsFragment fragment;

    public FragmentJsonRequest(String url, JSONObject requestBody, KycDetailsFragment kycDetailsFragment, KycStatusListener kycStatusListener, ProfileCallback profileCallback) {
        super(1, url, requestBody, kycStatusListener, profileCallback);
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        n_2.b(userSession);
        kycDetailsFragment.n0();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v_2 parseNetworkResponse(l_2 networkResponse) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        n_2.b(userSession);
        n_2.b(networkResponse);
        androidx.fragment.app.Q q = kycDetailsFragment.hostActivity;
        n_2.b(q);
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        return super.parseNetworkResponse(networkResponse);
    }
}
