/*
 * String request for SwpFragment. It attaches headers from the fragment's investor and lets
 * AppUtils read response cookies with the investor and host. The decoded body then goes to
 * SwpFrequenciesResponseListener, and errors go to BseOnboardingResultHandler.
 */
package app.network3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.onboarding.BseOnboardingResultHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

/**
 * GET request (Volley method 0); requestParams.element must be a String URL or the cast throws at
 * construction.
 */
public final class HeadersStringRequest extends StringRequest {
    public final SwpFragment viewModel;

    public HeadersStringRequest(Ref.ObjectRef requestParams, SwpFragment swpFragment, SwpFrequenciesResponseListener swpFrequenciesResponseListener, BseOnboardingResultHandler bseOnboardingResultHandler) {
        super(0, (String) requestParams.element, swpFrequenciesResponseListener, bseOnboardingResultHandler);
        this.viewModel = swpFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers are rebuilt from the investor each time Volley asks for them, not stored when
        // the request is constructed.
        return AppUtils.getHeaders(this.viewModel.investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check, before cookies are read. Cookie handling comes
        // first, so it runs before super decodes the body on Volley's network thread.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SwpFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investor, networkResponse, viewModel.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
