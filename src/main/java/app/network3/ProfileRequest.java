/*
 * Sends a Volley GET string request for SwpFragment, with the URL taken once from a Kotlin
 * ObjectRef holder. Headers are built from the fragment's session, and every response's cookies go
 * to AppUtils.handleResponseCookies with that session and the host activity before the body is
 * parsed as a string. Results go to the ARN response listener and errors to the onboarding
 * callback.
 */
package app.network3;

import app.onboarding.OnboardingResultCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProfileRequest extends StringRequest {
    public final SwpFragment fragment;

    public ProfileRequest(ObjectRef params, SwpFragment fragment, ArnResponseListener listener, OnboardingResultCallback errorHandler) {
        // Method 0 is Volley's GET. The holder is read only here, so it must already hold the URL
        // when the request is constructed.
        super(0, (String) params.element, listener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        SwpFragment fragment = this.fragment;
        UserSession session = fragment.investor;
        Intrinsics.checkNotNull(session);
        // This requires a host even though getHeaders uses only the session, so a request built
        // after the fragment loses its activity fails here.
        Intrinsics.checkNotNull(fragment.host);
        Map headers = AppUtils.getHeaders(session);
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SwpFragment fragment = this.fragment;
        UserSession session = fragment.investor;
        Intrinsics.checkNotNull(session);
        androidx.fragment.app.FragmentActivity host = fragment.host;
        Intrinsics.checkNotNull(host);
        AppUtils.handleResponseCookies(session, response, host);
        Response result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
