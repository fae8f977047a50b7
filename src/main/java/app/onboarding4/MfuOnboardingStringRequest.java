package app.onboarding4;

import android.content.Context;

import app.profile.ProfileErrorCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * GET request that sends the session headers and hands the response
 * to AppUtils for the session cookies.
 */
public final class MfuOnboardingStringRequest extends StringRequest {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingStringRequest(
        E8.v_2 urlRef,
        MfuOnboardingActivity activity,
        MfuAppIdResponseListener listener,
        ProfileErrorCallback errorListener
    ) {
        // Method 0 is GET in Volley; urlRef.d is read once, here, and must be a String.
        super(0, (String) urlRef.d, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map getHeaders() {
        UserSession userSession = activity.session;
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v2.v_2 parseNetworkResponse(v2.l_2 response) {
        MfuOnboardingActivity mfuOnboardingActivity = activity;
        UserSession userSession = mfuOnboardingActivity.session;
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
