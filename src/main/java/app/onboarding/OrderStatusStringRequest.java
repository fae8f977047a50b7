/*
 * A Volley GET string request that keeps an owner object and a mode flag and uses the owner's
 * UserSession for headers and for storing response cookies. Mode 0 serves a FatcaDetailsFragment
 * and any other mode a BseNseInvestOrderActivity, and each constructor sets the matching pair. The
 * owner's session must be non-null whenever Volley calls either override.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.order.ResponseErrorHandler;
import app.order.ResponseHandler;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.util.Map;

public final class OrderStatusStringRequest extends StringRequest {
    /**
     * Stored as Object, and mode decides its cast. Pairing it with the wrong mode makes both
     * overrides throw ClassCastException.
     */
    public final Object owner;
    // 0: owner is a FatcaDetailsFragment, otherwise a BseNseInvestOrderActivity
    public final int mode;

    public OrderStatusStringRequest(Ref.ObjectRef requestParams, FatcaDetailsFragment owner, BrokerOnboardingCallback brokerOnboardingCallback, ResponseCallbacks responseCallbacks) {
        // Method 0 is Request.Method.GET. The URL is read from the holder's element once, at
        // construction.
        super(0, (String) requestParams.element, brokerOnboardingCallback, responseCallbacks);
        this.mode = 0;
        this.owner = owner;
    }

    public OrderStatusStringRequest(Ref.ObjectRef requestParams, BseNseInvestOrderActivity owner, ResponseHandler responseHandler, ResponseErrorHandler responseErrorHandler) {
        super(0, (String) requestParams.element, responseHandler, responseErrorHandler);
        this.mode = 1;
        this.owner = owner;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                Object obj = this.owner;
                UserSession userSession = ((FatcaDetailsFragment) obj).session;
                Intrinsics.checkNotNull(userSession);
                ((FatcaDetailsFragment) obj).getAppContext();
                return AppUtils.getHeaders(userSession);
            default:
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.owner;
                // The activity's field is also named session. Each branch reads its own owner's
                // field.
                UserSession userSession2 = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(userSession2);
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (this.mode) {
            case 0:
                Object obj = this.owner;
                UserSession userSession = ((FatcaDetailsFragment) obj).session;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(response);
                // Cookies are stored before StringRequest decodes the body.
                AppUtils.handleResponseCookies(userSession, response, ((FatcaDetailsFragment) obj).getAppContext());
                return super.parseNetworkResponse(response);
            default:
                // Throws if Volley passes a null response.
                Intrinsics.checkNotNullParameter(response, "response");
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.owner;
                UserSession userSession2 = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(userSession2);
                // Mode 1 hands handleResponseCookies the activity itself as the context, not its
                // application context.
                Context context = bseNseInvestOrderActivity;
                AppUtils.handleResponseCookies(userSession2, response, context);
                Response parseNetworkResponse = super.parseNetworkResponse(response);
                // The parent's result is checked for null before it is returned.
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
        }
    }
}
