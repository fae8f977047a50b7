/*
 * A Volley POST JSON request that takes its headers from its owner's UserSession and stores
 * response cookies back into it. Each constructor fixes the owner's kind and a matching mode
 * value. Both overrides switch on mode to cast the owner and reach its session. That session must
 * be non-null whenever Volley calls getHeaders or parseNetworkResponse, or checkNotNull throws.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.listeners.UccAddressResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

public final class AuthJsonRequest extends JsonObjectRequest {
    /**
     * Stored as Object, and mode decides which type it is cast to. The two must be set together,
     * as each constructor does.
     */
    public final Object owner;
    // 0: owner is a FatcaDetailsFragment, otherwise a BrokerNseOnBoardingActivity
    public final int mode;

    public AuthJsonRequest(String str, JSONObject jSONObject, FatcaDetailsFragment brokerFragment2, ResponseErrorHandler personalResponseListener, PersonalErrorListener personalErrorListener) {
        // Method 1 is Request.Method.POST, and jSONObject is sent as the request body.
        super(1, str, jSONObject, personalResponseListener, personalErrorListener);
        this.mode = 0;
        this.owner = brokerFragment2;
    }

    public AuthJsonRequest(Ref.ObjectRef requestParams, JSONObject jSONObject, BrokerNseOnBoardingActivity owner, UccAddressResponseHandler responseHandler, BrokerResponseHandler brokerResponseHandler) {
        // The URL is read from the holder's element once, at construction. A later change to the
        // holder does not reach this request.
        super(1, (String) requestParams.element, jSONObject, responseHandler, brokerResponseHandler);
        this.mode = 1;
        this.owner = owner;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // Any mode other than 0 falls through to default and is cast to
        // BrokerNseOnBoardingActivity.
        switch (this.mode) {
            case 0:
                Object obj = this.owner;
                UserSession userSession = ((FatcaDetailsFragment) obj).session;
                Intrinsics.checkNotNull(userSession);
                ((FatcaDetailsFragment) obj).getAppContext();
                return AppUtils.getHeaders(userSession);
            default:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.owner;
                UserSession userSession2 = brokerNseOnBoardingActivity.userSession;
                Intrinsics.checkNotNull(userSession2);
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // com.android.volley.toolbox.JsonRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.mode) {
            case 0:
                Object obj = this.owner;
                UserSession userSession = ((FatcaDetailsFragment) obj).session;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(networkResponse);
                // Cookies are stored before the parent parses the body. The session is therefore
                // updated even when JsonObjectRequest then reports a parse error.
                AppUtils.handleResponseCookies(userSession, networkResponse, ((FatcaDetailsFragment) obj).getAppContext());
                return super.parseNetworkResponse(networkResponse);
            default:
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.owner;
                UserSession userSession2 = brokerNseOnBoardingActivity.userSession;
                Intrinsics.checkNotNull(userSession2);
                Intrinsics.checkNotNull(networkResponse);
                // Mode 1 hands handleResponseCookies the activity's application context, not the
                // activity itself.
                Context applicationContext = brokerNseOnBoardingActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession2, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
        }
    }
}
