/*
 * POST JSON request (Volley method 1) issued for AccountOpeningFragment, with KycStatusCallback as
 * success listener and RequestResponseHandler as error listener. Headers come from the fragment's
 * user session. Each response hands its cookies to that session, with the fragment's activity as
 * context, before the base class parses the body. Both steps need a non-null session and an
 * attached fragment, otherwise checkNotNull or requireActivity throws.
 */
package app.onboarding;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ProfileUpdateRequest extends JsonObjectRequest {

    public final AccountOpeningFragment fragment;

    public ProfileUpdateRequest(String str, JSONObject body, AccountOpeningFragment bseOnboardingStep2Fragment, KycStatusCallback kycStatusCallback, RequestResponseHandler requestResponseHandler) {
        super(1, str, body, (Response.Listener) kycStatusCallback, requestResponseHandler);
        this.fragment = bseOnboardingStep2Fragment;
    }

    @Override
    public final Map getHeaders() {
        AccountOpeningFragment bseOnboardingStep2Fragment = this.fragment;
        UserSession userSession = bseOnboardingStep2Fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // The returned activity is discarded; the call only makes header building throw
        // IllegalStateException when the fragment is detached.
        bseOnboardingStep2Fragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        AccountOpeningFragment bseOnboardingStep2Fragment = this.fragment;
        UserSession userSession = bseOnboardingStep2Fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context context = bseOnboardingStep2Fragment.requireActivity();
        AppUtils.handleResponseCookies(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
