package app.transaction.callbacks;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;

/**
 * Authenticated GET request for {@link MfuTransactionActivity}.
 */
public final class MfuTransactionRequest extends StringRequest {

    public final MfuTransactionActivity activity;

    public MfuTransactionRequest(E8.v_2 params, MfuTransactionActivity activity,
                                 MfuMandateBanksListener listener,
                                 MfuErrorListener errorListener) {
        super(Method.GET, (String) params.d, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Headers come from the activity's session. Unlike BseTransactionRequest, this request stores
     * no response cookies.
     */
    @Override
    public Map getHeaders() {
        MfuTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        E8.n_2.b(userSession);
        activity.getApplicationContext();
        return AppUtils.getHeaders(userSession);
    }

    /**
     * The body is parsed by StringRequest unchanged.
     */
    @Override
    public v2.v_2 parseNetworkResponse(v2.l_2 response) {
        v2.v_2 parsedResponse = super.parseNetworkResponse(response);
        E8.n_2.d(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
