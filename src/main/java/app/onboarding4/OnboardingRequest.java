/*
 * GET StringRequest for an InvestProfileListFragment, with its URL read from a Kotlin ObjectRef
 * when built and with replies and errors going to the given listeners. Headers come from the
 * fragment's user session. Each network response first hands its cookies to the session before the
 * normal string parsing.
 */
package app.onboarding4;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import app.profile.TaskResultHandler;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class OnboardingRequest extends StringRequest {
    public final InvestProfileListFragment fragment;

    public OnboardingRequest(Ref.ObjectRef urlRef, InvestProfileListFragment investProfileListFragment, OnboardingResponseListener2 onboardingResponseListener2, TaskResultHandler taskResultHandler) {
        super(0, (String) urlRef.element, onboardingResponseListener2, taskResultHandler);
        this.fragment = investProfileListFragment;
    }

    @Override
    public final Map getHeaders() {
        InvestProfileListFragment fragment = this.fragment;
        UserSession userSession = fragment.userSession;
        // The result is unused; the call's only effect is that requireActivity throws if the
        // fragment is detached, so headers are built only while it is attached.
        fragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        InvestProfileListFragment fragment = this.fragment;
        UserSession userSession = fragment.userSession;
        // Cookies are recorded in the session before super turns the body into a string.
        AppUtils.handleResponseCookies(userSession, networkResponse, fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
