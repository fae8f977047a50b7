/*
 * GET StringRequest (method 0) whose URL is read from a Kotlin ObjectRef when it is built, with
 * replies and errors going to the given listeners. Its headers are rebuilt from the activity's
 * session on each getHeaders call.
 */
package app.onboarding4;

import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class MfuHeaderRequest extends StringRequest {
    public final MfuOnboardingActivity activity;

    public MfuHeaderRequest(Ref.ObjectRef urlRef, MfuOnboardingActivity mfuOnboardingActivity, MfuStatusResponseListener mfuStatusResponseListener, DateSelectionAndErrorListener dateSelectionAndErrorListener) {
        // The URL is copied out of urlRef here, so later changes to the ref do not affect this
        // request.
        super(0, (String) urlRef.element, mfuStatusResponseListener, dateSelectionAndErrorListener);
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final Map getHeaders() {
        UserSession userSession = this.activity.session;
        return AppUtils.getHeaders(userSession);
    }
}
