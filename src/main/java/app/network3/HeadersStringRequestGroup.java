/*
 * String request for SystematicPlanFragment. It sends headers from the fragment's investorSession
 * and lets AppUtils read response cookies before the body is decoded. Results go to
 * ArnListResponseListener2 and errors go to PresenterResultCallbackA.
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
 * GET request (Volley method 0); requestParams.element must be a String URL or the cast throws when
 * this is built.
 */
public final class HeadersStringRequestGroup extends StringRequest {
    public final SystematicPlanFragment viewModel;

    public HeadersStringRequestGroup(Ref.ObjectRef requestParams, SystematicPlanFragment systematicPlanFragment, ArnListResponseListener2 arnListResponseListener2, PresenterResultCallbackA presenterResultCallbackA) {
        super(0, (String) requestParams.element, arnListResponseListener2, presenterResultCallbackA);
        this.viewModel = systematicPlanFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers are built from investorSession each time Volley asks for them.
        return AppUtils.getHeaders(this.viewModel.investorSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check. Unlike the host-based requests, this one passes
        // requireActivity(), which throws IllegalStateException if the fragment is no longer
        // attached when the response is parsed. In that case super never decodes the body.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SystematicPlanFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investorSession, networkResponse, viewModel.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
