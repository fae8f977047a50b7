/*
 * Volley POST (method 1) of a JSON body for the KYC details screen, answered through the
 * KycStatusListener on success and the ProfileCallback on error. Headers come from the fragment's
 * user session. Each raw response goes, with that session and the fragment's hostActivity, to
 * AppUtils.handleResponseCookies before JsonObjectRequest parses the body.
 */
package app.onboarding5;

import app.profile.ProfileCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FragmentJsonRequest extends JsonObjectRequest {
    public final KycDetailsFragment fragment;

    public FragmentJsonRequest(String url, JSONObject requestBody, KycDetailsFragment kycDetailsFragment, KycStatusListener kycStatusListener, ProfileCallback profileCallback) {
        // kycStatusListener is cast to Response.Listener here, so construction throws
        // ClassCastException unless it implements that interface.
        super(1, url, requestBody, (Response.Listener) kycStatusListener, profileCallback);
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        kycDetailsFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        UserSession userSession = kycDetailsFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        androidx.fragment.app.FragmentActivity q = kycDetailsFragment.hostActivity;
        // Unlike getHeaders, this uses the stored hostActivity rather than requireActivity(). A
        // null hostActivity throws NullPointerException.
        Intrinsics.checkNotNull(q);
        AppUtils.handleResponseCookies(userSession, networkResponse, q);
        return super.parseNetworkResponse(networkResponse);
    }
}
