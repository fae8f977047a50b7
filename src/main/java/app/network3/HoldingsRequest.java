/*
 * Sends a Volley GET string request whose URL comes from a Kotlin ObjectRef holder, using the
 * owning SwpFragment's session. It sends that session's headers and, before parsing, passes every
 * response's cookies to AppUtils.handleResponseCookies with the session and host activity. Replies
 * go to the given listener and errors to the given handler.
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

public final class HoldingsRequest extends StringRequest {
    public final SwpFragment fragment;

    public HoldingsRequest(ObjectRef params, SwpFragment fragment, FrequencyResponseListener2 listener, FragmentErrorListener2 errorHandler) {
        // Method 0 is Volley's GET. The URL is read from the holder once, here, so later changes
        // to the holder don't affect this request.
        super(0, (String) params.element, listener, errorHandler);
        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        SwpFragment fragment = this.fragment;
        UserSession session = fragment.investor;
        Intrinsics.checkNotNull(session);
        // The host is only checked, not used, so building headers throws once the fragment has no
        // host activity.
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
