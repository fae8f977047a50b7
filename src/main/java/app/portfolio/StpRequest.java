package app.portfolio;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.network3.SystematicPlanFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Ref;

/**
 * GET of the STP frequencies/dates of a scheme for SystematicPlanFragment: headers from the
 * investor's session; the answer's cookies go back to the session before parsing.
 */
public final class StpRequest extends StringRequest {
    public final SystematicPlanFragment fragment;

    public StpRequest(Ref.ObjectRef urlRef, SystematicPlanFragment fragment, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(Method.GET, (String) urlRef.element, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.getHeaders(fragment.investorSession);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        AppUtils.handleResponseCookies(fragment.investorSession, response, fragment.requireContext().getApplicationContext());
        return super.parseNetworkResponse(response);
    }
}
