/*
 * Builds a GET string request for the BSE transaction screen, with the URL read from a shared
 * reference holder at construction. Before sending, Volley asks it for headers, and these are
 * built from the screen's user session. When a reply arrives, the session and raw response go to
 * the shared cookie handler before the body is decoded as a string for the success listener. Both
 * steps need the screen's mSession to be set, or an UninitializedPropertyAccessException is
 * raised.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class BseTransactionRequest2 extends StringRequest {

    public final BseTransactionActivity activity;

    public BseTransactionRequest2(Ref.ObjectRef params, BseTransactionActivity activity,
                                  BseTransactionCallback2 responseListener, DispatchErrorHandler errorListener) {
        // The URL is read from the holder only once, here, so a later change to params.element
        // does not change this request.
        super(Request.Method.GET, (String) params.element, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        BseTransactionActivity activity = this.activity;
        UserSession session = activity.mSession;
        // Fails fast when the screen has not yet set its session, so no request is sent without
        // session headers.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BseTransactionActivity activity = this.activity;
        UserSession session = activity.mSession;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Volley calls this on its worker thread before delivery, so the cookies are handled
        // before the listener sees the body.
        AppUtils.handleResponseCookies(session, response, applicationContext);
        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
