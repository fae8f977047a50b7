/*
 * Sends a string GET (Volley method 0) for MfuTransactionActivity with headers from the activity's
 * session, and delivers the body to MfuInvestmentTypesHandler or the failure to MfuErrorHandler.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MfuRequest extends StringRequest {
    public final MfuTransactionActivity activity;

    public MfuRequest(Ref.ObjectRef urlRef, MfuTransactionActivity activity, MfuInvestmentTypesHandler listener, MfuErrorHandler errorListener) {
        // The URL is read from urlRef only once, here; changing urlRef.element later does not
        // change this request.
        super(0, (String) urlRef.element, listener, errorListener);

        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        MfuTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Response parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
