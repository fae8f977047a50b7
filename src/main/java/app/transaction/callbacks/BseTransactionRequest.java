/*
 * Builds an authenticated GET request for the BSE transaction screen. Volley calls getHeaders,
 * which builds headers from the activity's session through AppUtils. It also calls
 * parseNetworkResponse, which first passes the raw response to AppUtils.handleResponseCookies and
 * then lets StringRequest decode the body. Both methods throw the uninitialized-property exception
 * if the activity's session is not set.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Authenticated GET request for {@link BseTransactionActivity}; stores the response cookies in
 * the session.
 */
public final class BseTransactionRequest extends StringRequest {

    public final BseTransactionActivity activity;

    public BseTransactionRequest(Ref.ObjectRef params, BseTransactionActivity activity,
                                 BseFolioListHandler listener,
                                 BseTransactionErrorHandler errorListener) {
        // The URL is taken from params.element once, here; the element must be a String or the
        // cast fails.
        super(Method.GET, (String) params.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        if (userSession != null) {
            activity.getApplicationContext();
            return AppUtils.getHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // A null response fails fast with a NullPointerException.
        Intrinsics.checkNotNullParameter(response, "response");
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Cookies are handled before the body is decoded, so they are stored for every response
        // that reaches this method.
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        Response parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
