/*
 * Volley GET request for the scheme search. Its URL comes from a shared Kotlin reference, and its
 * decoded string body goes to SearchSchemeResponseListener, which casts it back to String. The
 * headers are built from the owning activity's session whenever Volley asks for them, so that
 * session must be set before the request runs.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.network3.RequestErrorListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.common.topscheme.SearchSchemeActivity;

import java.util.Map;

/**
 * GET request for the scheme search that sends the session headers.
 */
public final class SearchSchemeRequest extends StringRequest {

    public final SearchSchemeActivity activity;

    /**
     * The URL is taken from params.element once, here, so later changes to that reference do not
     * alter this request.
     */
    public SearchSchemeRequest(Ref.ObjectRef params, SearchSchemeActivity activity, SearchSchemeResponseListener listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET. The URL is whatever params.element holds, cast to String.
        super(Request.Method.GET, (String) params.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        UserSession mSession = activity.session;
        // A session that was never set makes this throw UninitializedPropertyAccessException, and
        // no headers are returned.
        if (mSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        activity.getApplicationContext();
        return AppUtils.getHeaders(mSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Response parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }

}
