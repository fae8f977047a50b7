package app.transaction.callbacks;

import app.investment.ArnListResponseListener;
import app.investment.OnlinePurchaseFragment;
import app.investment.ProgressErrorListener;
import app.order.SchemeSearchCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.Map;

/**
 * Authenticated GET request issued from {@link SearchFundsActivity} or
 * {@link OnlinePurchaseFragment}; the fragment variant also stores the response cookies.
 */
public final class SearchFundsSessionRequest extends StringRequest {

    /**
     * 0 for SearchFundsActivity and 1 for OnlinePurchaseFragment. It selects the branch in
     * getHeaders and parseNetworkResponse, and since only these two values are set, default always
     * means the fragment.
     */
    public final int mode;
    /**
     * Cast back to the type that matches mode; each constructor sets both fields together so they
     * stay in step.
     */
    public final Object target;

    /** Request issued from SearchFundsActivity. */
    public SearchFundsSessionRequest(E8.v_2 params, SearchFundsActivity activity,
                                     SchemeSearchCallback listener,
                                     SearchFundsFailureHandler errorListener) {
        super(Method.GET, (String) params.d, listener, errorListener);
        mode = 0;
        target = activity;
    }

    /** Request issued from OnlinePurchaseFragment. */
    public SearchFundsSessionRequest(E8.v_2 params, OnlinePurchaseFragment fragment,
                                     ArnListResponseListener listener,
                                     ProgressErrorListener errorListener) {
        super(Method.GET, (String) params.d, listener, errorListener);
        mode = 1;
        target = fragment;
    }

    @Override
    public Map getHeaders() {
        // Headers are built from the owner's session. For the activity, a null session ends in an
        // exception rather than a request without headers.
        switch (mode) {
            case 0: {
                SearchFundsActivity activity = (SearchFundsActivity) target;
                UserSession userSession = activity.session;
                if (userSession != null) {
                    activity.getApplicationContext();
                    return AppUtils.getHeaders(userSession);
                }
                E8.n_2.i("mSession");
                throw null;
            }
            default: {
                UserSession userSession = ((OnlinePurchaseFragment) target).investor;
                E8.n_2.b(userSession);
                return AppUtils.getHeaders(userSession);
            }
        }
    }

    @Override
    public v2.v_2 parseNetworkResponse(v2.l_2 response) {
        switch (mode) {
            case 0:
                v2.v_2 parsedResponse = super.parseNetworkResponse(response);
                E8.n_2.d(parsedResponse, "parseNetworkResponse(...)");
                return parsedResponse;
            default:
                // Only the fragment variant hands the response cookies to the session, and it does
                // so before the body is parsed and delivered.
                E8.n_2.e(response, "response");
                OnlinePurchaseFragment fragment = (OnlinePurchaseFragment) target;
                UserSession userSession = fragment.investor;
                E8.n_2.b(userSession);
                androidx.fragment.app.Q requireActivity = fragment.d0;
                E8.n_2.b(requireActivity);
                AppUtils.handleResponseCookies(userSession, response, requireActivity);
                v2.v_2 parsedResponse2 = super.parseNetworkResponse(response);
                E8.n_2.d(parsedResponse2, "parseNetworkResponse(...)");
                return parsedResponse2;
        }
    }
}
