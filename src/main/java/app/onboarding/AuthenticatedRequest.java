/*
 * Sends Volley GET requests (method code 0) for two kinds of screen and adds session handling
 * around them. The type field, fixed by whichever constructor ran, picks the branch in getHeaders
 * and parseNetworkResponse: 0 for a BankStepPage, 1 for a ContentFragment. Type 0 sends the page
 * session's headers and hands each response, with that session, to AppUtils.handleResponseCookies.
 * Type 1 sends device-token cookie headers and parses the response unchanged.
 */
package app.onboarding;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.reports.ContentErrorListener;
import lorvabex.reports.ContentFragment;
import lorvabex.reports.ContentResponseListener;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Map;

public final class AuthenticatedRequest extends StringRequest {
    /**
     * Either 0 or 1, set only by the constructors, and it tells which class the fragment field
     * must be cast to.
     */
    public final int type;
    public final BaseFragment fragment;

    public AuthenticatedRequest(Ref.ObjectRef urlRef, BankStepPage bankStepPage, NseResponseHandler nseResponseHandler, BrokerResponseHandler brokerResponseHandler) {
        // The URL is read from the ref once, here, so later changes to the ref do not alter this
        // request.
        super(0, (String) urlRef.element, nseResponseHandler, brokerResponseHandler);
        this.type = 0;
        this.fragment = bankStepPage;
    }

    @Override
    public final Map getHeaders() {
        switch (this.type) {
            case 0:
                BankStepPage bankStepPage = (BankStepPage) this.fragment;
                UserSession sessionManager = bankStepPage.sessionManager;
                // The page's session must be set before Volley asks for headers, or this check
                // throws.
                Intrinsics.checkNotNull(sessionManager);
                bankStepPage.requireActivity();
                return AppUtils.getHeaders(sessionManager);
            default:
                return AppUtils.getDeviceTokenCookieHeaders(((ContentFragment) this.fragment).session);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.type) {
            case 0:
                BankStepPage bankStepPage = (BankStepPage) this.fragment;
                UserSession sessionManager = bankStepPage.sessionManager;
                Intrinsics.checkNotNull(sessionManager);
                Intrinsics.checkNotNull(networkResponse);
                // Runs for type 0 only; requireActivity throws if the page is detached when the
                // reply is parsed.
                AppUtils.handleResponseCookies(sessionManager, networkResponse, bankStepPage.requireActivity());
                break;
        }
        return super.parseNetworkResponse(networkResponse);
    }

    public AuthenticatedRequest(ContentFragment contentFragment, String str, ContentResponseListener contentResponseListener, ContentErrorListener contentErrorListener) {
        super(0, str, contentResponseListener, contentErrorListener);
        this.type = 1;
        this.fragment = contentFragment;
    }
}
