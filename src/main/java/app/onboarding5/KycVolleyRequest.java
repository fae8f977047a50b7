/*
 * JSON POST request (method 1) used from two places. The mode field records which constructor
 * built it, and source holds the owner. Mode 0 comes from an OnBoardingActivity and builds headers
 * from its session. Mode 1 comes from an OrderFragment, builds headers from its session, and also
 * hands each network response's cookies to AppUtils before the normal JSON parse.
 */
package app.onboarding5;

import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import app.network3.NseResponseListener;
import app.network3.OrderFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class KycVolleyRequest extends JsonObjectRequest {
    /**
     * Fixed at 0 or 1 by the constructor. Every switch below casts source according to it, so mode
     * and source must stay paired.
     */
    public final int mode;
    public final Object source;

    public KycVolleyRequest(OrderFragment orderFragment, String url, JSONObject body, NseResponseListener nseResponseListener, Response.ErrorListener orderErrorListener) {
        super(1, url, body, nseResponseListener, orderErrorListener);
        this.mode = 1;
        this.source = orderFragment;
    }

    @Override 
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.source;
                UserSession userSession = onBoardingActivity.userSession;
                // In mode 0 a missing session fails here with NullPointerException, while mode 1
                // passes its session on unchecked.
                Intrinsics.checkNotNull(userSession);
                onBoardingActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            default:
                return AppUtils.getHeaders(((OrderFragment) this.source).userSession);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.mode) {
            case 1:
                OrderFragment orderFragment = (OrderFragment) this.source;
                // Cookies are passed on before super parses the body, so they reach AppUtils even
                // when the body then fails to parse.
                AppUtils.handleResponseCookies(orderFragment.userSession, networkResponse, orderFragment.context);
                return super.parseNetworkResponse(networkResponse);
            default:
                return super.parseNetworkResponse(networkResponse);
        }
    }

    /**
     * Mode 0 constructor. The submit listener receives the parsed JSONObject and the error
     * listener receives any failure.
     */
    public KycVolleyRequest(String url, JSONObject body, OnBoardingActivity onBoardingActivity, OnBoardingSubmitListener onBoardingSubmitListener, ErrorClickListener errorClickListener) {
        super(1, url, body, onBoardingSubmitListener, errorClickListener);
        this.mode = 0;
        this.source = onBoardingActivity;
    }
}
