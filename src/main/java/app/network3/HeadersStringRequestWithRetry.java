/*
 * String request for SystematicPlanFragment. It sends headers from investorSession and lets
 * AppUtils read response cookies before decoding. The body is then handed to
 * FundSchemeListListener, and errors to VoltSdkResultHandler.
 */
package app.network3;

import app.broker.form.VoltSdkResultHandler;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

/**
 * GET request (Volley method 0); requestParams.element must be a String URL or the cast throws when
 * this is constructed.
 */
public final class HeadersStringRequestWithRetry extends StringRequest {
    public final SystematicPlanFragment viewModel;

    public HeadersStringRequestWithRetry(Ref.ObjectRef requestParams, SystematicPlanFragment systematicPlanFragment, FundSchemeListListener fundSchemeListListener, VoltSdkResultHandler voltSdkResultHandler) {
        super(0, (String) requestParams.element, fundSchemeListListener, voltSdkResultHandler);
        this.viewModel = systematicPlanFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers are built from investorSession each time Volley asks for them.
        return AppUtils.getHeaders(this.viewModel.investorSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check. The cookie step passes requireActivity(), which
        // throws IllegalStateException if the fragment has been detached by the time Volley parses
        // the response. In that case super never decodes the body.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SystematicPlanFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investorSession, networkResponse, viewModel.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
