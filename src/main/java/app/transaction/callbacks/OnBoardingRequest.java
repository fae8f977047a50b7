/*
 * Authenticated GET request shared by two screens, told apart by mode: the MfuTransactionActivity
 * constructor sets 0 and the InitiateOnBoardingActivity constructor sets 1. The URL is read from
 * the ObjectRef element when the request is built. getHeaders casts target back by mode and builds
 * headers from that activity's session through AppUtils. parseNetworkResponse defers to
 * StringRequest in both modes and does not handle cookies.
 */
package app.transaction.callbacks;

import app.callbacks4.OnboardingErrorListener;
import app.callbacks4.OnboardingResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Authenticated GET request shared by {@link InitiateOnBoardingActivity} and
 * {@link MfuTransactionActivity}.
 */
public final class OnBoardingRequest extends StringRequest {

    /**
     * Selects how target is cast: 0 for MfuTransactionActivity, any other value for
     * InitiateOnBoardingActivity; each constructor sets mode and target together, so the casts
     * match.
     */
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity target;

    /** Request issued from InitiateOnBoardingActivity. */
    public OnBoardingRequest(Ref.ObjectRef params, InitiateOnBoardingActivity activity,
                             OnboardingResponseListener listener,
                             OnboardingErrorListener errorListener) {
        // The URL is fixed at construction, so later changes to params do not reach this request.
        super(Method.GET, (String) params.element, listener, errorListener);
        mode = 1;
        target = activity;
    }

    /** MFU transaction activity. */
    public OnBoardingRequest(Ref.ObjectRef params, MfuTransactionActivity activity,
                             MfuTransactionCallback listener,
                             MfuErrorCallback errorListener) {
        super(Method.GET, (String) params.element, listener, errorListener);
        mode = 0;
        target = activity;
    }

    @Override
    public Map getHeaders() {
        // Mode 1 reaches the default branch; a null session in either branch throws a
        // NullPointerException.
        switch (mode) {
            case 0: {
                MfuTransactionActivity activity = (MfuTransactionActivity) target;
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                activity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            }
            default: {
                InitiateOnBoardingActivity activity = (InitiateOnBoardingActivity) target;
                UserSession userSession = activity.session;
                Intrinsics.checkNotNull(userSession);
                activity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            }
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        // Both branches return the same StringRequest result; the switch only mirrors getHeaders.
        switch (mode) {
            case 0: {
                Response parsedResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                return parsedResponse;
            }
            default: {
                Response parsedResponse2 = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parsedResponse2, "parseNetworkResponse(...)");
                return parsedResponse2;
            }
        }
    }
}
