/*
 * String request for SystematicPlanFragment. It sends headers from investorSession and lets
 * AppUtils read response cookies with the session and host. The decoded body goes to
 * BalanceResponseListener2, and errors go to BalanceErrorListener.
 */
package app.network3;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

/**
 * GET request (Volley method 0); requestParams.element must be a String URL or the cast throws at
 * construction.
 */
public final class HeadersStringRequestWithError extends StringRequest {
    public final SystematicPlanFragment viewModel;

    public HeadersStringRequestWithError(Ref.ObjectRef requestParams, SystematicPlanFragment systematicPlanFragment, BalanceResponseListener2 balanceResponseListener2, BalanceErrorListener balanceErrorListener) {
        super(0, (String) requestParams.element, balanceResponseListener2, balanceErrorListener);
        this.viewModel = systematicPlanFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers are built from investorSession each time Volley asks for them.
        return AppUtils.getHeaders(this.viewModel.investorSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check. Cookie handling uses the stored host and runs
        // before super decodes the body on Volley's network thread.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SystematicPlanFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investorSession, networkResponse, viewModel.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
