/*
 * String request for SystematicPlanFragment. It sends headers from investorSession and lets
 * AppUtils read response cookies with the session and the fragment's host. It then delivers the
 * decoded body to InvestmentTypesResponseListener, or the error to PresenterResultCallbackD.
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
 * GET request (Volley method 0) whose URL is requestParams.element; anything other than a String
 * there makes the cast throw at construction.
 */
public final class HeadersStringRequestWithBody extends StringRequest {
    public final SystematicPlanFragment viewModel;

    public HeadersStringRequestWithBody(Ref.ObjectRef requestParams, SystematicPlanFragment systematicPlanFragment, InvestmentTypesResponseListener investmentTypesResponseListener, PresenterResultCallbackD presenterResultCallbackD) {
        super(0, (String) requestParams.element, investmentTypesResponseListener, presenterResultCallbackD);
        this.viewModel = systematicPlanFragment;
    }

    @Override
    public final Map getHeaders() {
        // Headers come from investorSession each time Volley asks, so they follow the current
        // state of that session.
        return AppUtils.getHeaders(this.viewModel.investorSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check. Cookies are handled with the stored host rather
        // than requireActivity(), so this step does not depend on the fragment still being
        // attached. It runs before super decodes the body.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SystematicPlanFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investorSession, networkResponse, viewModel.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
