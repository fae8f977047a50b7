/*
 * A Volley GET string request that serves two kinds of caller. The constructor sets mode: 1 for an
 * MFU fragment state and 0 for an NSE transaction activity. getHeaders and parseNetworkResponse
 * switch on mode to cast source back to that type. Headers always come from the caller's session
 * via AppUtils.getHeaders. Only the fragment mode passes response cookies to
 * AppUtils.handleResponseCookies before the body is parsed.
 */
package app.transaction.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.fragment.MfuFragmentState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class MultiSourceRequest2 extends StringRequest {
    /**
     * 0 means source is an NseTransactionActivity, and any other value means an MfuFragmentState.
     * Both switches cast on that basis, so mode and source must always be set together by one
     * constructor.
     */
    public final int mode;
    public final Object source;

    // Constructor for MfuFragment
    public MultiSourceRequest2(MfuFragmentState source, String url,
                                Response.Listener<String> responseListener, NseSessionExpiredCallback responseCallback) {
        // Method 0 is GET, the same as Request.Method.GET used by the other constructor.
        super(0, url, responseListener, responseCallback);
        this.mode = 1;
        this.source = source;
    }

    public MultiSourceRequest2(Ref.ObjectRef urlParams, NseTransactionActivity activity, TransactionResponseListener responseListener, ActivityResponseHandler responseCallback) {
        // The URL is read from urlParams.element once, here; later changes to the ref do not
        // affect this request.
        super(Request.Method.GET, (String) urlParams.element, responseListener, responseCallback);
        this.mode = 0;
        this.source = activity;
    }

    @Override
    public final Map getHeaders() {
        switch (mode) {
            case 0:
                NseTransactionActivity activity = (NseTransactionActivity) source;
                UserSession mSession = activity.session;
                // The activity's session must be set by the time Volley asks for headers;
                // otherwise NullPointerException is thrown.
                Intrinsics.checkNotNull(mSession);
                activity.getApplicationContext();
                return AppUtils.getHeaders(mSession);
            default:
                MfuFragmentState fragment = (MfuFragmentState) source;
                return AppUtils.getHeaders(fragment.session);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (mode) {
            case 0:
                NetworkResponse networkResponse = response;
                Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                // Cookies are handed to the fragment's session and host context before the body is
                // parsed; mode 0 skips this step.
                MfuFragmentState fragment = (MfuFragmentState) source;

                // Handle cookies using AppUtils
                AppUtils.handleResponseCookies(fragment.session, response, fragment.hostContext);

                // Parse the network response
                return super.parseNetworkResponse(response);
        }
    }
}
