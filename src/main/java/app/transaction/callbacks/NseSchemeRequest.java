/*
 * Volley GET request for NseTransactionActivity whose URL comes from a Kotlin Ref.ObjectRef.
 * Responses go to FolioListResponseHandler and failures go to NseErrorListener. Headers are built
 * from the activity's session each time Volley asks for them, and parsing is passed unchanged to
 * StringRequest.
 */
package app.transaction.callbacks;

import com.android.volley.toolbox.StringRequest;
import lorvabex.common.alltransactions.NseTransactionActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.Map;

public final class NseSchemeRequest extends StringRequest {
    public final NseTransactionActivity activity;

    public NseSchemeRequest(Ref.ObjectRef requestParams, NseTransactionActivity nseTransactionActivity, FolioListResponseHandler responseListener, NseErrorListener errorListener) {
        // Method 0 is Volley's GET, and the ref's element is read only once. The handler is cast
        // to Response.Listener, so it must implement that interface or construction throws
        // ClassCastException.
        super(0, (String) requestParams.element, (Response.Listener) responseListener, errorListener);
        this.activity = nseTransactionActivity;
    }

    @Override
    public final Map getHeaders() {
        NseTransactionActivity nseTransactionActivity = activity;
        UserSession userSession = nseTransactionActivity.session;
        // The session must be set when Volley asks for headers; if it is null, this check throws
        // while the request is being sent.
        Intrinsics.checkNotNull(userSession);
        nseTransactionActivity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
