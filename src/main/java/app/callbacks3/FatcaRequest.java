/*
 * Volley GET request whose headers come from the issuing screen's UserSession. Each raw response
 * goes to AppUtils.handleResponseCookies before StringRequest decodes the body. The screen is
 * stored untyped, and the mode says how to cast it: 0 is ClientActivity, 1 is ReportFragment and
 * anything else is StpFragment. The Ref-based constructor fixes mode 2 for the STP fragment and
 * pairs SchemeResponseHandler2 as the response listener with HoldersResponseHandler as the error
 * listener.
 */
package app.callbacks3;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.listeners.HoldersResponseHandler;
import app.network3.StpFragment;
import app.portfolio.ReportFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;

import java.util.Map;
import com.android.volley.Request;

public final class FatcaRequest extends StringRequest {
    public final int mode;
    public final Object target;

    /**
     * The caller must pass a target of the class that matches mode; a mismatch throws a
     * ClassCastException only when Volley first calls getHeaders.
     */
    public FatcaRequest(Object target, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int mode) {
        super(Request.Method.GET, url, responseListener, errorListener);
        this.mode = mode;
        this.target = target;
    }

    @Override // Request
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                UserSession userSession = clientActivity.userSession;
                clientActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            case 1:
                // The ReportFragment session goes to getHeaders without a null check.
                return AppUtils.getHeaders(((ReportFragment) this.target).userSession);
            default:
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession2 = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // A null fragment context stops header building with a NullPointerException.
                Intrinsics.checkNotNull(stpFragment.context);
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // Request
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                AppUtils.handleResponseCookies(clientActivity.userSession, response, clientActivity.getApplicationContext());
                return super.parseNetworkResponse(response);
            case 1:
                ReportFragment reportFragment = (ReportFragment) this.target;
                // The fragment's context field is passed straight through without a check, while
                // the default branch verifies its context first.
                AppUtils.handleResponseCookies(reportFragment.userSession, response, reportFragment.context);
                return super.parseNetworkResponse(response);
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                FragmentActivity context = stpFragment.context;
                Intrinsics.checkNotNull(context);
                AppUtils.handleResponseCookies(userSession, response, context);
                Response parseNetworkResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
        }
    }

    public FatcaRequest(Ref.ObjectRef urlRef, StpFragment stpFragment, SchemeResponseHandler2 schemeResponseHandler2, HoldersResponseHandler holdersResponseHandler) {
        // 0 is Volley's GET; the URL is taken from the Ref once, at construction, and a non-String
        // element throws a ClassCastException.
        super(0, (String) urlRef.element, schemeResponseHandler2, holdersResponseHandler);
        this.mode = 2;
        this.target = stpFragment;
    }
}
