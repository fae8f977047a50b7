/*
 * Volley GET string request whose headers and cookie handling come from the session of the
 * fragment that created it. Each constructor fixes mode and fragment: mode 0 serves a
 * ResultsScreen and mode 1 a SystematicPlanFragment. Volley calls getHeaders when sending and
 * parseNetworkResponse on the reply. Both switch on mode, cast fragment to the matching type and
 * pass that fragment's session to AppUtils, before StringRequest decodes the body for the listener
 * given at construction.
 */
package app.portfolio;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;

import app.network3.ErrorListener;
import app.network3.InvestmentTypeResponseListener;
import app.network3.SystematicPlanFragment;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import app.onboarding4.MultiCallback;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FragmentSessionRequest extends StringRequest {
    // 0: request made for a ResultsScreen, 1: request made for a SystematicPlanFragment
    public final int mode;
    /**
     * Typed as BaseFragment, but each constructor pairs it with the mode that names its real type,
     * and the casts below rely on that pairing.
     */
    public final BaseFragment fragment;

    public FragmentSessionRequest(ResultsScreen resultsScreen, String url, MultiCallback multiCallback, JsonResponseListener2 jsonResponseListener2) {
        // The cast makes MultiCallback the success listener; it throws ClassCastException at
        // construction if MultiCallback is not a Response.Listener. JsonResponseListener2 receives
        // errors.
        super(Request.Method.GET, url, (Response.Listener) multiCallback, jsonResponseListener2);
        this.mode = 0;
        this.fragment = resultsScreen;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                return AppUtils.getHeaders(((ResultsScreen) this.fragment).session);
            // Any mode other than 0 is treated as a SystematicPlanFragment. checkNotNull throws
            // NullPointerException if its investorSession or its host is null.
            default:
                {
                    SystematicPlanFragment systematicPlanFragment = (SystematicPlanFragment) this.fragment;
                    UserSession userSession = systematicPlanFragment.investorSession;
                    Intrinsics.checkNotNull(userSession);
                    FragmentActivity host = systematicPlanFragment.host;
                    Intrinsics.checkNotNull(host);
                    return AppUtils.getHeaders(userSession);
                }
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // Volley runs this on its network thread, before the decoded string is delivered to the
        // listener on the main thread.
        switch (this.mode) {
            case 0:
                {
                    ResultsScreen resultsScreen = (ResultsScreen) this.fragment;
                    AppUtils.handleResponseCookies(resultsScreen.session, response, resultsScreen.host);
                    return super.parseNetworkResponse(response);
                }
            default:
                {
                    // Only mode 1 checks both the session and the host for null, and it throws
                    // NullPointerException if either is missing; mode 0 passes the ResultsScreen's
                    // fields unchecked.
                    Intrinsics.checkNotNullParameter(response, "response");
                    SystematicPlanFragment systematicPlanFragment = (SystematicPlanFragment) this.fragment;
                    UserSession userSession = systematicPlanFragment.investorSession;
                    Intrinsics.checkNotNull(userSession);
                    FragmentActivity host = systematicPlanFragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleResponseCookies(userSession, response, host);
                    Response parsedResponse = super.parseNetworkResponse(response);
                    Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                    return parsedResponse;
                }
        }
    }

    public FragmentSessionRequest(Ref.ObjectRef requestParams, SystematicPlanFragment systematicPlanFragment, InvestmentTypeResponseListener investmentTypeResponseListener, ErrorListener errorListener) {
        // 0 is Volley's Request.Method.GET. The URL is read from requestParams.element once here,
        // so later changes to that ref don't reach this request.
        super(0, (String) requestParams.element, investmentTypeResponseListener, errorListener);
        this.mode = 1;
        this.fragment = systematicPlanFragment;
    }
}
