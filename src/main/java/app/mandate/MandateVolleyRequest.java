/*
 * Builds GET string requests for two owners: the NSE upload screen (kind 0) and the portfolio
 * fragment (kind 1). Which constructor is used fixes both the kind and the owner's type. Both
 * kinds build headers from the owner's session. Only kind 0 saves the reply's cookies into its
 * session before the superclass turns the body into a string; kind 1 parses without touching
 * cookies.
 */
package app.mandate;

import android.content.Context;

import app.network3.PortfolioResponseListener;
import app.portfolio.PortfolioErrorListener;
import app.portfolio.PortfolioFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * GET string request whose headers and response handling depend on the
 * owner it was built for, selected by {@code kind}.
 */
public final class MandateVolleyRequest extends StringRequest {
    /**
     * This is 0 for an NseUploadMandateActivity owner and 1 for a PortfolioFragment owner.
     * getHeaders and parseNetworkResponse cast owner according to this value, so the two must stay
     * in step.
     */
    public final int kind;
    public final Object owner;

    public MandateVolleyRequest(Ref.ObjectRef urlRef,
                         NseUploadMandateActivity activity,
                         NseDialogResponseListener listener,
                         MandateActionListener errorListener) {
        // The URL is read from the ref once, here, so later changes to urlRef.element do not
        // affect this request.
        super(Request.Method.GET, (String) urlRef.element, listener, errorListener);
        this.kind = 0;
        this.owner = activity;
    }

    public MandateVolleyRequest(PortfolioFragment fragment, String url,
                         PortfolioResponseListener listener, PortfolioErrorListener errorListener) {
        // Volley's method code 0 is GET, the same method the other constructor passes by name.
        super(0, url, listener, errorListener);
        this.kind = 1;
        this.owner = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        switch (kind) {
            case 0: {
                NseUploadMandateActivity act = (NseUploadMandateActivity) owner;
                UserSession session = act.session;
                Intrinsics.checkNotNull(session);
                act.getApplicationContext();
                return AppUtils.getHeaders(session);
            }
            // Any kind other than 0 is treated as a portfolio owner, and its session is passed on
            // without the null check used for kind 0.
            default: {
                PortfolioFragment frag = (PortfolioFragment) owner;
                UserSession session = frag.session;
                return AppUtils.getHeaders(session);
            }
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (kind) {
            case 0: {
                NseUploadMandateActivity act = (NseUploadMandateActivity) owner;
                UserSession session = act.session;
                Intrinsics.checkNotNull(session);
                Intrinsics.checkNotNull(networkResponse);
                Context context = act.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                // Cookies are saved into the session before the body is parsed; the portfolio
                // branch below skips this step.
                AppUtils.handleResponseCookies(session, networkResponse, context);
                return super.parseNetworkResponse(networkResponse);
            }
            default: {
                return super.parseNetworkResponse(networkResponse);
            }
        }
    }
}
