/*
 * Volley string request for the broker document-submit screen. It takes its auth headers from the
 * activity's user session and passes every raw response to AppUtils.handleNetworkResponse before
 * the normal string parsing. Both overrides need the activity's session to be non-null when the
 * request runs.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DocSubmitRequest2 extends com.android.volley.toolbox.StringRequest {
    public final BrokerBse_DocSubmitActivity activity;

    /**
     * Method 0 is a GET. The URL is read from the holder only once, here, so a later change to
     * urlHolder.element does not affect this request.
     */
    public DocSubmitRequest2(Ref.ObjectRef urlHolder, BrokerBse_DocSubmitActivity activity, SubmitResponseListener responseListener, SubmitErrorListener errorListener) {
        super(0, (String) urlHolder.element, (Response.Listener) responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        BrokerBse_DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BrokerBse_DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The shared response handler sees each response first, and StringRequest then decodes the
        // body as usual.
        AppUtils.handleNetworkResponse(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
