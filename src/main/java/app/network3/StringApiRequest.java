/*
 * Sends a Volley string GET request (method 0) to the URL held in the Ref.ObjectRef, with the same
 * session steps as the JSON requests. Headers come from SystematicPlanFragment's investorSession.
 * Each response goes through AppUtils.handleResponseCookies before StringRequest decodes the body.
 * SchemeGroupResponseListener and ErrorResponseListener4 receive the results.
 */
package app.network3;

import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class StringApiRequest extends StringRequest {

    public final SystematicPlanFragment fragment;

    public StringApiRequest(Ref.ObjectRef requestParams,
                            SystematicPlanFragment fragment,
                            SchemeGroupResponseListener responseListener,
                            ErrorResponseListener4 errorListener) {
        // Method 0 is Volley's GET. The ref's element is read and cast to String once, here, so
        // changing the ref later does not change this request's URL.
        super(0,
                (String) requestParams.element,
                responseListener,
                errorListener);

        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // investorSession and host must be non-null when Volley asks for headers, or checkNotNull
        // throws a NullPointerException.
        UserSession currentUser = this.fragment.investorSession;
        Intrinsics.checkNotNull(currentUser);

        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);

        return AppUtils.getHeaders(currentUser);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");

        UserSession currentUser = this.fragment.investorSession;
        Intrinsics.checkNotNull(currentUser);

        FragmentActivity host = this.fragment.host;
        Intrinsics.checkNotNull(host);

        // Cookies are handled before the body is decoded, so they are processed for every response
        // that reaches parsing.
        AppUtils.handleResponseCookies(currentUser, response, host);

        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
