/*
 * Builds a GET request for the order-status screen whose URL is the element of a Kotlin ObjectRef.
 * Success goes to the string callback and failure to the result callback. Headers come from the
 * activity's session when Volley asks for them, so the session must be set by then.
 */
package app.order;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OrderStatusRequest extends StringRequest {
    public final BseOrderStatusActivity activity;

    public OrderStatusRequest(Ref.ObjectRef requestParams, BseOrderStatusActivity activity, StringResultCallback stringResultCallback, ResultCallback resultCallback) {
        // The URL is read once, here. Later changes to requestParams.element do not affect this
        // request.
        super(Request.Method.GET, (String) requestParams.element, stringResultCallback, resultCallback);
        this.activity = activity;
    }

    @Override // com.android.volley.Request
    public final Map getHeaders() {
        // Throws if the activity never assigned mSession.
        UserSession userSession = this.activity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        this.activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Parses as a plain StringRequest; the check only asserts the result is non-null.
        Response<String> parseNetworkResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
