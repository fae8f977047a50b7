/*
 * String request for SwpFragment. It attaches headers from the fragment's investor and lets
 * AppUtils read response cookies before decoding. The body goes to FundSchemesResponseListener,
 * and errors go to UccResultHandler.
 */
package app.network3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.onboarding.UccResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

/**
 * GET request (Volley method 0) built from requestParams.element, which must be a String URL or
 * construction throws.
 */
public final class HeadersStringRequestWithPrefs extends StringRequest {
    public final SwpFragment viewModel;

    public HeadersStringRequestWithPrefs(Ref.ObjectRef requestParams, SwpFragment swpFragment, FundSchemesResponseListener fundSchemesResponseListener, UccResultHandler uccResultHandler) {
        super(0, (String) requestParams.element, fundSchemesResponseListener, uccResultHandler);
        this.viewModel = swpFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers are built from the investor each time Volley asks for them.
        return AppUtils.getHeaders(this.viewModel.investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check. This request passes requireActivity(), which
        // throws IllegalStateException if the fragment is detached when the response arrives. In
        // that case the body is never decoded by super.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SwpFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investor, networkResponse, viewModel.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
