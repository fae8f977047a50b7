/*
 * Sends a GET request for either of two screens, and the constructor used fixes mode and the type
 * target is cast to. Mode 0 serves the invest-order activity: it builds headers from its session
 * and stores reply cookies there, passing the activity itself as context. Mode 1 serves the
 * document-submit activity: it uses that activity's userSession and its application context. In
 * both modes cookies are stored before the body is parsed as a string, and a missing session fails
 * a null check first.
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
import app.onboarding5.BankListResponseListener;
import app.listeners.ActivityResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.sound.CommaStripper;

public final class StatusRequest extends StringRequest {
    /**
     * Stored as the shared ActivityHolder type. mode alone tells which concrete activity the casts
     * below expect.
     */
    public final ActivityHolder target;
    /**
     * 0 for the invest-order activity and 1 for the document-submit activity. Any value but 0
     * falls to the default branch.
     */
    public final int mode;
    public StatusRequest(Ref.ObjectRef task, BseNseInvestOrderActivity activity2, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, (String) task.element, responseListener, errorListener);
        mode = 0;
        target = activity2;
    }
    public StatusRequest(Ref.ObjectRef task, DocSubmitActivity activity2, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, (String) task.element, responseListener, errorListener);
        mode = 1;
        target = activity2;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (mode){
            case 0:
                Intrinsics.checkNotNullParameter(networkResponse, "response");
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.target;
                UserSession session2 = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(session2);
                // The reply's cookies go to the activity's session before parsing, so they are
                // kept even if the listener fails.
                AppUtils.handleResponseCookies(session2, networkResponse, bseNseInvestOrderActivity);
                Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
            default:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(networkResponse);
                // Here the application context is used, not the activity as in mode 0.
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
