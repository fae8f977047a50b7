/*
 * Volley string request shared by four kinds of owners: HomeFragment, MandateListActivity,
 * FilterSheet and SipFragment. For each one it builds headers with AppUtils.getHeaders from that
 * owner's user session, and when a network response arrives it passes the response and an Android
 * context to AppUtils.handleResponseCookies before the normal string decoding. The owner is kept
 * as a plain Object and cast back to its type in each override, so both overrides must agree on
 * what each mode value means.
 */
package app.client.profile;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.callbacks3.ErrorListener;
import app.mandate.MandateListResponseListener;
import app.portfolio.FilterSheet;
import app.forms2.SipFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.utils.BaseFragment;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// mode selects which kind of owner supplies the session and context for the request.
public final class ModeRequest extends StringRequest {
    /**
     * 0 is HomeFragment, 1 is MandateListActivity, 2 is FilterSheet, and any other value is
     * SipFragment; both switch statements use this same mapping.
     */
    public final int mode;
    public final Object target;

    /**
     * The first two constructors read the URL out of the ref once, at construction, and fix mode
     * themselves; method 0 is Volley's GET.
     */
    public ModeRequest(Ref.ObjectRef requestParams, HomeFragment homeFragment, BalanceSummaryResponseHandler balanceSummaryResponseHandler, UploadMandateCallback uploadMandateCallback) {
        super(0, (String) requestParams.element, balanceSummaryResponseHandler, uploadMandateCallback);
        this.mode = 0;
        this.target = homeFragment;
    }

    public ModeRequest(Ref.ObjectRef requestParams, MandateListActivity mandateListActivity, MandateListResponseListener mandateListResponseListener, ErrorListener errorListener) {
        super(0, (String) requestParams.element, mandateListResponseListener, errorListener);
        this.mode = 1;
        this.target = mandateListActivity;
    }

    /**
     * Here the caller picks mode, which must name the fragment's real type in the mapping above,
     * e.g. 2 for a FilterSheet; a mismatch throws ClassCastException when Volley first asks for
     * headers.
     */
    public ModeRequest(BaseFragment baseFragment, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, int mode) {
        super(Method.GET, url, responseListener, errorListener);
        this.mode = mode;
        this.target = baseFragment;
    }

    @Override
    public final Map getHeaders() {
        switch (mode) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                UserSession session = homeFragment.session;
                Intrinsics.checkNotNull(session);
                // hostActivity is not used for the headers but must be set, so this mode fails
                // with NullPointerException before the request is sent rather than later when the
                // response is parsed.
                Intrinsics.checkNotNull(homeFragment.hostActivity);
                return AppUtils.getHeaders(session);
            case 1:
                return AppUtils.getHeaders(((MandateListActivity) this.target).getSession());
            case 2:
                return AppUtils.getHeaders(((FilterSheet) this.target).session);
            default:
                return AppUtils.getHeaders(((SipFragment) this.target).userSession);
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                HomeFragment homeFragment = (HomeFragment) target;
                UserSession userSession = homeFragment.session;
                Intrinsics.checkNotNull(userSession);
                FragmentActivity hostActivity = homeFragment.hostActivity;
                Intrinsics.checkNotNull(hostActivity);
                AppUtils.handleResponseCookies(userSession, response, hostActivity);
                // StringRequest decodes the body with the charset named in the response headers
                // and wraps it as a success Response.
                Response parseNetworkResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            case 1:
                MandateListActivity mandateListActivity = (MandateListActivity) this.target;
                UserSession session = mandateListActivity.getSession();
                Intrinsics.checkNotNull(response);
                // This mode passes the application context, while the other three pass the owner's
                // hostActivity.
                Context applicationContext = mandateListActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(session, response, applicationContext);
                return super.parseNetworkResponse(response);
            case 2:
                FilterSheet filterSheet = (FilterSheet) target;
                AppUtils.handleResponseCookies(filterSheet.session, response, filterSheet.hostActivity);
                return super.parseNetworkResponse(response);
            default:
                SipFragment sipFragment = (SipFragment) target;
                AppUtils.handleResponseCookies(sipFragment.userSession, response, sipFragment.hostActivity);
                return super.parseNetworkResponse(response);
        }
    }
}
