/*
 * Sends a Volley GET string request for SwpFragment, with the URL read once from a Kotlin
 * ObjectRef holder. It adds the fragment session's headers and passes each response's cookies to
 * AppUtils.handleResponseCookies before Volley parses the body. Success goes to the balance-update
 * listener and errors to the given handler.
 */
package app.network3;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class OrderRequest extends StringRequest {
    public final SwpFragment fragment;

    public OrderRequest(ObjectRef params, SwpFragment fragment, BalanceUpdateResponseListener listener, PresenterResultCallbackB errorHandler) {
        // Method 0 is Volley's GET. Changing the holder after construction doesn't change this
        // request's URL.
        super(0, (String) params.element, listener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        SwpFragment fragment = this.fragment;
        UserSession session = fragment.investor;
        Intrinsics.checkNotNull(session);
        // The host must be non-null even though only the session feeds the headers, so a detached
        // fragment makes header building throw.
        Intrinsics.checkNotNull(fragment.host);
        Map headers = AppUtils.getHeaders(session);
        return headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SwpFragment fragment = this.fragment;
        UserSession session = fragment.investor;
        Intrinsics.checkNotNull(session);
        androidx.fragment.app.FragmentActivity host = fragment.host;
        Intrinsics.checkNotNull(host);
        AppUtils.handleResponseCookies(session, response, host);
        Response result = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(result, "parseNetworkResponse(...)");
        return result;
    }
}
