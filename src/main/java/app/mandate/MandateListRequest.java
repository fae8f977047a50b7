/*
 * Issues the GET that loads the mandate list. It takes headers from the activity's session and
 * saves response cookies back before the body is decoded as a string for the handlers passed in.
 */
package app.mandate;

import android.content.Context;

import kotlin.jvm.internal.Ref;

import app.onboarding4.MandateListResultHandler;
import app.onboarding4.MandateResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MandateListRequest extends StringRequest {
    public final MandateListActivity activity;

    public MandateListRequest(Ref.ObjectRef urlRef, MandateListActivity mandateListActivity, MandateResponseHandler mandateResponseHandler, MandateListResultHandler mandateListResultHandler) {
        // GET request. The string in urlRef.element is used as the URL.
        super(Request.Method.GET, (String) urlRef.element, mandateResponseHandler, mandateListResultHandler);
        this.activity = mandateListActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.getSession();
        // Headers are built when Volley sends the request, so they reflect the session at that
        // moment.
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        MandateListActivity mandateListActivity = this.activity;
        UserSession userSession = mandateListActivity.getSession();
        Intrinsics.checkNotNull(networkResponse);
        Context applicationContext = mandateListActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handled first, and a null response has already thrown at the check above.
        // The parent then decodes the body.
        AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
        return super.parseNetworkResponse(networkResponse);
    }
}
