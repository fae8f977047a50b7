package app.onboarding4;

import android.content.Context;

import app.profile.ProfileErrorCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

/**
 * GET request that sends the session headers and hands the response
 * to AppUtils for the session cookies.
 */
public final class MfuOnboardingStringRequest extends StringRequest {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingStringRequest(
        Ref.ObjectRef urlRef,
        MfuOnboardingActivity activity,
        MfuAppIdResponseListener listener,
        ProfileErrorCallback errorListener
    ) {
        // Method 0 is GET in Volley; urlRef.element is read once, here, and must be a String.
        super(0, (String) urlRef.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final java.util.Map getHeaders() {
        UserSession userSession = activity.session;
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        MfuOnboardingActivity mfuOnboardingActivity = activity;
        UserSession userSession = mfuOnboardingActivity.session;
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        AppUtils.handleResponseCookies(userSession, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
