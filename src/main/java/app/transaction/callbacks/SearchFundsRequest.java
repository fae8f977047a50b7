/*
 * Builds a GET string request for the fund search screen, with the URL taken from a shared
 * reference holder when it is constructed. Headers come from the screen's session, which must be
 * set or an UninitializedPropertyAccessException is raised. Unlike the BSE transaction requests,
 * the response is decoded as a plain string with no cookie handling.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.SearchFundsActivity;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class SearchFundsRequest extends StringRequest {

    public final SearchFundsActivity activity;

    public SearchFundsRequest(Ref.ObjectRef arguments, SearchFundsActivity activity,
                              SearchFundsCallback successListener,
                              SearchFundsErrorHandler2 errorListener) {
        // The URL is read from the holder once, at construction.
        super(Request.Method.GET, (String) arguments.element, successListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        SearchFundsActivity activity = this.activity;
        UserSession session = activity.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // Delegates to StringRequest, which decodes the body using the charset named in the
        // response headers.
        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
