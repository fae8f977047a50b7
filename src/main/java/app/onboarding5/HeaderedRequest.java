package app.onboarding5;

import E8.n_2;
import E8.v_2;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.toolbox.StringRequest;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Map;

/**
 * GET {@link StringRequest} whose headers are built from the owner
 * activity's user session.
 */
public final class HeaderedRequest extends StringRequest {

    /** Activity supplying the user session for {@link AppUtils#getHeaders(UserSession)}. */
    public final OnBoardingActivity activity;

    public HeaderedRequest(v_2 requestHolder, OnBoardingActivity activity,
                           HeaderedRequestListener listener, HeaderedRequestErrorListener errorListener) {
        // Method 0 is Volley's GET. The URL is read from the holder once, at construction, so
        // later changes to the holder do not affect this request.
        super(0, (String) requestHolder.d, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        n_2.b(userSession);
        return AppUtils.getHeaders(userSession);
    }
}
