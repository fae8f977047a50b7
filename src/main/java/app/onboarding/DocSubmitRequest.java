/*
 * Sends a Volley GET request (method code 0) for the document-submit activity with that activity's
 * session headers, and hands each response with the session to AppUtils.handleResponseCookies
 * before normal string parsing. The URL is taken from the ref once, at construction.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class DocSubmitRequest extends StringRequest {
    public final BrokerBse_DocSubmitActivity activity;

    public DocSubmitRequest(Ref.ObjectRef urlRef, BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, DateSetAndResponseListener dateSetAndResponseListener, BseDocSubmitResponseHandler bseDocSubmitResponseHandler) {
        super(0, (String) urlRef.element, dateSetAndResponseListener, bseDocSubmitResponseHandler);
        this.activity = brokerBse_DocSubmitActivity;
    }

    @Override
    public final Map getHeaders() {
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        UserSession userSession = brokerBse_DocSubmitActivity.userSession;
        // The activity's userSession must be set before Volley builds headers, or this check
        // throws.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession userSession = this.activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies reach the session during parsing, before the body is delivered to the response
        // listener.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
