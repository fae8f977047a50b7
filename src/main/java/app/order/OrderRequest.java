/*
 * Sends a GET request for either of two screens, and the constructor used fixes mode. Mode picks
 * the activity type that target is cast to in both hooks. Mode 0 uses the invest-order activity's
 * session and passes that activity as the context for cookie handling. Mode 1 uses the
 * document-submit activity's userSession and its application context. In both modes, headers come
 * from that session, and reply cookies are stored in it before the body is parsed as a string.
 */
package app.order;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class OrderRequest extends StringRequest {
    /**
     * Held as the shared ActivityHolder type. The casts in each hook are valid only because mode
     * records which constructor stored it.
     */
    public final ActivityHolder target;
    /**
     * 0 for the invest-order activity and 1 for the document-submit activity. Any value other than
     * 0 takes the default branch.
     */
    public final int mode;

    public OrderRequest(Ref.ObjectRef task, BseNseInvestOrderActivity response, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, (String) task.element, responseListener, errorListener);
        mode = 0;
        target = response;
    }
    public OrderRequest(Ref.ObjectRef task, DocSubmitActivity response, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, (String) task.element, responseListener, errorListener);
        mode = 1;
        target = response;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (mode){
            case 0:
                // A null reply or a null session fails its check here, before any cookie is
                // stored.
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.target;
                UserSession session2 = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(session2);
                AppUtils.handleResponseCookies(session2, networkResponse, bseNseInvestOrderActivity);
                Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(networkResponse);
                // Cookie handling gets the application context here, where mode 0 passes the
                // activity itself.
                Context applicationContext = docSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
        }

    }

    @Override
    public final Map getHeaders() {
        switch (mode){
            case 0:
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.target;
                UserSession session2 = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(session2);
                return AppUtils.getHeaders(session2);
            default:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                docSubmitActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
        }

    }

}
