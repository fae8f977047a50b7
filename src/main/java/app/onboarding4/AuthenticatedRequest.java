/*
 * Sends an authenticated Volley GET whose URL comes from a Kotlin Ref holder. It adds headers
 * built from the list fragment's UserSession and hands every raw response to
 * AppUtils.handleAuthResponse before StringRequest decodes the body. Both overrides read
 * userSession from the fragment at call time, so it must be set and the fragment attached whenever
 * the request runs.
 */
package app.onboarding4;

import android.content.Context;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedRequest extends StringRequest {
    public final InvestProfileListFragment fragment;

    public AuthenticatedRequest(Ref.ObjectRef requestParams, InvestProfileListFragment investProfileListFragment, PendingListSuccessListener pendingListSuccessListener, PendingListErrorListener pendingListErrorListener) {
        // Method 0 is Volley's GET. requestParams.element is cast to String and used as the URL.
        super(0, (String) requestParams.element, pendingListSuccessListener, pendingListErrorListener);
        this.fragment = investProfileListFragment;
    }

    @Override
    public final Map getHeaders() {
        InvestProfileListFragment investProfileListFragment = this.fragment;
        UserSession userSession = investProfileListFragment.userSession;
        // A null userSession throws NullPointerException here, before any header is built.
        Intrinsics.checkNotNull(userSession);
        // The returned activity is unused; requireActivity() throws IllegalStateException when the
        // fragment is detached, so no headers are built then.
        investProfileListFragment.requireActivity();

        return AppUtils.buildAuthHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        InvestProfileListFragment investProfileListFragment = this.fragment;
        UserSession userSession = investProfileListFragment.userSession;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        Context context = investProfileListFragment.requireActivity();
        // Runs before the superclass decodes the body, so the session handler sees every response
        // first.
        AppUtils.handleAuthResponse(userSession, networkResponse, context);
        return super.parseNetworkResponse(networkResponse);
    }
}
