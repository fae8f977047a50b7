/*
 * A GET request (method 0 in Volley) whose text response goes to an ArnResponseListener and whose
 * failures go to an ArnErrorListener. Headers come from the fragment's investor session through
 * AppUtils.getHeaders. Each response reaching parseNetworkResponse is first passed, with that
 * session and the fragment's context, to AppUtils.handleResponseCookies, and then parsed by
 * StringRequest.
 */
package app.forms2;

import java.util.Map;

import androidx.fragment.app.FragmentManager;

import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ArnStringRequest extends StringRequest {
    public final SipPurchaseFragment fragment;

    public ArnStringRequest(Ref.ObjectRef requestParams, SipPurchaseFragment sipPurchaseFragment, ArnResponseListener arnResponseListener, ArnErrorListener arnErrorListener) {
        // The URL is read from the holder's element once, at construction, so later changes to the
        // holder do not affect this request.
        super(0, (String) requestParams.element, arnResponseListener, arnErrorListener);
        this.fragment = sipPurchaseFragment;
    }

    /** The same request for a URL held as a plain string. */
    public ArnStringRequest(String url, SipPurchaseFragment sipPurchaseFragment, ArnResponseListener arnResponseListener, ArnErrorListener arnErrorListener) {
        super(0, url, arnResponseListener, arnErrorListener);
        this.fragment = sipPurchaseFragment;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.fragment.investor;
        // Throws if investor is null, so that field must be set before the queue asks for headers.
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SipPurchaseFragment current = this.fragment;
        UserSession userSession = current.investor;
        Intrinsics.checkNotNull(userSession);
        // requireContext throws once the fragment is detached, so a response arriving after that
        // throws here, before parsing.
        android.content.Context fragmentManager = this.fragment.requireContext();
        Intrinsics.checkNotNull(fragmentManager);
        AppUtils.handleResponseCookies(userSession, response, fragmentManager);
        Response parsed = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsed, "parseNetworkResponse(...)");
        return parsed;
    }
}
