/*
 * Volley GET request for MfuMandateFormActivity whose URL comes from a Ref.ObjectRef. Both
 * overrides read activity.session at call time. getHeaders builds the request headers from it, and
 * parseNetworkResponse passes each response to AppUtils.handleResponseCookies before the usual
 * string decoding.
 */
package app.mandate;

import android.content.Context;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;

import java.util.Map;

import app.onboarding4.MultiCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.clientlist.FetchUrlListener;

/**
 * GET request that sends the session headers and hands every network response to
 * {@link AppUtils#handleResponseCookies} before parsing it.
 */
public final class MfuGetRequest extends com.android.volley.toolbox.StringRequest {

    public final MfuMandateFormActivity activity;

    public MfuGetRequest(Ref.ObjectRef params, MfuMandateFormActivity activity, Response.Listener successListener, Response.ErrorListener errorListener) {
        // Method 0 is GET in Volley. params.element must hold a String, or the cast throws.
        super(Request.Method.GET, (String) params.element, successListener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this when it sends the request. A null session throws NullPointerException
     * here.
     */
    @Override
    public final Map getHeaders() {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        return AppUtils.getHeaders(session);
    }

    /**
     * Volley runs this on its network thread, so handleResponseCookies runs there too. It runs
     * before StringRequest decodes the body with the charset named in the response headers.
     */
    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        Intrinsics.checkNotNull(response);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
