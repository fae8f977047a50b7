/*
 * Authenticated GET request used from SearchFundsActivity with mode 0 and from
 * OnlinePurchaseFragment with mode 1; the URL is read from the ObjectRef element at construction.
 * getHeaders reads the session from the activity's session field or the fragment's investor field
 * and turns it into headers with AppUtils. For the fragment, parseNetworkResponse first passes the
 * response cookies to AppUtils.handleResponseCookies with the fragment's host activity; the
 * activity variant decodes the body directly.
 */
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
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Authenticated GET request issued from {@link SearchFundsActivity} or
 * {@link OnlinePurchaseFragment}; the fragment variant also stores the response cookies.
 */
public final class SearchFundsSessionRequest extends StringRequest {

    /**
     * Chooses the cast applied to target: 0 gives SearchFundsActivity and every other value gives
     * OnlinePurchaseFragment. Each constructor sets both fields together.
     */
    public final int mode;
    /**
     * Declared as Object because it can be an activity or a fragment.
     */
    public final Object target;

    /** Request issued from SearchFundsActivity. */
    public SearchFundsSessionRequest(Ref.ObjectRef params, SearchFundsActivity activity,
                                     SchemeSearchCallback listener,
                                     SearchFundsFailureHandler errorListener) {
        super(Method.GET, (String) params.element, listener, errorListener);
        mode = 0;
        target = activity;
    }

    /** Request issued from OnlinePurchaseFragment. */
    public SearchFundsSessionRequest(Ref.ObjectRef params, OnlinePurchaseFragment fragment,
                                     ArnListResponseListener listener,
                                     ProgressErrorListener errorListener) {
        super(Method.GET, (String) params.element, listener, errorListener);
        mode = 1;
        target = fragment;
    }

    @Override
    public Map getHeaders() {
        switch (mode) {
            case 0: {
                SearchFundsActivity activity = (SearchFundsActivity) target;
                UserSession userSession = activity.session;
                if (userSession != null) {
                    activity.getApplicationContext();
                    return AppUtils.getHeaders(userSession);
                }
                // An unset activity session throws Kotlin's uninitialized-property exception; the
                // fragment branch below throws a NullPointerException for a null investor.
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            default: {
                UserSession userSession = ((OnlinePurchaseFragment) target).investor;
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
            }
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        switch (mode) {
            case 0:
                // No cookies are stored for the activity variant.
                Response parsedResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                return parsedResponse;
            default:
                // A null response fails fast with a NullPointerException.
                Intrinsics.checkNotNullParameter(response, "response");
                OnlinePurchaseFragment fragment = (OnlinePurchaseFragment) target;
                UserSession userSession = fragment.investor;
                Intrinsics.checkNotNull(userSession);
                // requireActivity throws an IllegalStateException when the fragment is detached,
                // so such a response fails before its cookies are handled.
                androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNull(requireActivity);
                // Cookies are saved before the body is decoded, on each response of the fragment
                // variant.
                AppUtils.handleResponseCookies(userSession, response, requireActivity);
                Response parsedResponse2 = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parsedResponse2, "parseNetworkResponse(...)");
                return parsedResponse2;
        }
    }
}
