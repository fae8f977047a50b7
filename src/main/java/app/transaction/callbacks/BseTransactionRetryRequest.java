/*
 * Builds a GET string request for the BSE transaction screen, like BseTransactionRequest2 but
 * reporting to a mandate-list callback and a permission and error listener. The URL comes from the
 * reference holder when the request is built. Headers are built from the screen's session. Each
 * reply first has its cookies passed with that session to the shared cookie handler, and only then
 * is the body decoded as a string. An unset mSession raises UninitializedPropertyAccessException
 * in either step.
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

public final class BseTransactionRetryRequest extends StringRequest {

    public final BseTransactionActivity activity;

    public BseTransactionRetryRequest(Ref.ObjectRef data, BseTransactionActivity activity,
                                      BseMandateListCallback responseListener,
                                      PermissionAndErrorListener errorListener) {
        // The holder is read here, at construction, so the request keeps the URL it held at that
        // moment.
        super(Request.Method.GET, (String) data.element, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        BseTransactionActivity activity = this.activity;
        UserSession session = activity.mSession;
        // Headers can't be built without a session, so the request fails at header time if the
        // screen has not set one.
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
        // The cookies are handled before super decodes the body, so session state is current when
        // the success listener runs.
        AppUtils.handleResponseCookies(session, response, applicationContext);
        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
