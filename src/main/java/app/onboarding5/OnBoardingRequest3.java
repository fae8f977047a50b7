/*
 * JSON POST request shared by two callers, an onboarding activity and an order fragment. The
 * constructor used sets mode, and mode decides how ctx is cast, which session supplies the
 * headers, and whether response cookies are passed to the session before the JSON is parsed.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.VolleyErrorListener;
import app.network3.OrderFragment;
import app.network3.RedeemResponseListener;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import vellero.SubmitRetryPolicy;

public final class OnBoardingRequest3 extends JsonObjectRequest {
    /**
     * mode is 0 when built with an OnBoardingActivity and 1 when built with an OrderFragment; ctx
     * holds that object, so the two must agree for the casts below to hold.
     */
    public final int mode;
    public final Object ctx;

    public OnBoardingRequest3(
            OrderFragment fragment,
            String url,
            JSONObject body,
            RedeemResponseListener listener,
            SubmitRetryPolicy error
    ) {
        super(1 /* POST */, url, body, listener, error);
        mode = 1;
        ctx = fragment;
    }

    public OnBoardingRequest3(
            String url,
            JSONObject body,
            OnBoardingActivity activity,
            IinCreateResponseListener listener,
            VolleyErrorListener error
    ) {
        super(1 /* POST */, url, body, listener, error);
        mode = 0;
        ctx = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        if (mode == 0) {
            OnBoardingActivity a = (OnBoardingActivity) ctx;
            Intrinsics.checkNotNull(a.userSession);
            a.getApplicationContext();
            return AppUtils.getHeaders(a.userSession);
        } else {
            OrderFragment f = (OrderFragment) ctx;
            return AppUtils.getHeaders(f.userSession);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        if (mode == 0) {
            return super.parseNetworkResponse(response);
        } else {
            OrderFragment f = (OrderFragment) ctx;
            // Only the fragment path hands the raw response's cookies to
            // AppUtils.handleResponseCookies before the body is parsed as usual.
            AppUtils.handleResponseCookies(f.userSession, response, f.context);
            return super.parseNetworkResponse(response);
        }
    }
}
