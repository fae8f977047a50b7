/*
 * String request whose target, headers and cookie handling are chosen by type: 0 means a
 * ClientActivity, 1 a BseUploadMandateActivity, and any other value a SipFragment. The first
 * constructor always issues a GET (method 0); the second fixes type 1. Type and target class must
 * agree, since each branch casts target and a mismatch throws ClassCastException.
 */
package app.callbacks3;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;
import app.mandate.BseUploadResponseListener;
import app.mandate.BseUploadErrorListener;
import kotlin.jvm.internal.Ref;

public final class MandateRequest2 extends StringRequest {

    public final int type;

    public final Object target;

    public MandateRequest2(Object target, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int type) {
        super(0, url, responseListener, errorListener);
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 gets the basic header set; all other types get the full set from AppUtils.getHeaders.
     * Type 1 also requires the activity's userSession to be non-null.
     */
    public final Map getHeaders() {
        switch (this.type) {
            case 0:
                return AppUtils.getBasicHeaders(((ClientActivity) this.target).userSession);
            case 1:
                UserSession userSession = ((BseUploadMandateActivity) this.target).userSession;
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
            default:
                return AppUtils.getHeaders(((app.forms2.SipFragment) this.target).userSession);
        }
    }

    @Override // com.android.volley.toolbox.StringRequest
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Only types 1 and 2 store reply cookies; type 0 and any other value go straight to body
        // parsing. For example, type 3 gets SipFragment headers but no cookie handling.
        switch (this.type) {
            case 1:
                BseUploadMandateActivity bseUploadMandateActivity = (BseUploadMandateActivity) this.target;
                UserSession userSession = bseUploadMandateActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(networkResponse);
                Context applicationContext = bseUploadMandateActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                break;
            case 2:
                app.forms2.SipFragment sipFragment = (app.forms2.SipFragment) this.target;
                AppUtils.handleResponseCookies(sipFragment.userSession, networkResponse, sipFragment.context);
                break;
            default:
                break;
        }
        return super.parseNetworkResponse(networkResponse);
    }

    /**
     * Always type 1, with the URL read from urlRef.element.
     */
    public MandateRequest2(Ref.ObjectRef urlRef, BseUploadMandateActivity bseUploadMandateActivity, BseUploadResponseListener bseUploadResponseListener, BseUploadErrorListener bseUploadErrorListener) {
        // The URL is read from urlRef once, here, so later changes to urlRef.element do not affect
        // this request.
        super(Request.Method.GET, (String) urlRef.element, bseUploadResponseListener, bseUploadErrorListener);
        this.type = 1;
        this.target = bseUploadMandateActivity;
    }
}
