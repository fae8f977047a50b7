package app.transaction.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

/**
 * Authenticated GET request for {@link BseTransactionActivity}; stores the response cookies in
 * the session.
 */
public final class BseTransactionRequest extends StringRequest {

    public final BseTransactionActivity activity;

    public BseTransactionRequest(E8.v_2 params, BseTransactionActivity activity,
                                 BseFolioListHandler listener,
                                 BseTransactionErrorHandler errorListener) {
        super(Method.GET, (String) params.d, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        // Headers require the session; without one, the request throws instead of going out
        // unauthenticated.
        if (userSession != null) {
            activity.getApplicationContext();
            return AppUtils.getHeaders(userSession);
        }
        E8.n_2.i("mSession");
        throw null;
    }

    @Override
    public v2.v_2 parseNetworkResponse(v2.l_2 response) {
        // The cookies of every response are written to the session before the body is parsed. A
        // missing session throws before either step.
        E8.n_2.e(response, "response");
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        if (userSession == null) {
            E8.n_2.i("mSession");
            throw null;
        }
        Context applicationContext = activity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        v2.v_2 parsedResponse = super.parseNetworkResponse(response);
        E8.n_2.d(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
