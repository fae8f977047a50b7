package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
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

    public HeaderedRequest(Ref.ObjectRef requestHolder, OnBoardingActivity activity,
                           ResponseListener listener, ErrorListener errorListener) {
        // Method 0 is Volley's GET. The URL is read from the holder once, at construction, so
        // later changes to the holder do not affect this request.
        super(0, (String) requestHolder.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map getHeaders() {
        OnBoardingActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        return AppUtils.getHeaders(userSession);
    }
}
