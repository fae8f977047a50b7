/*
 * A Volley GET string request shared by three screens. Each constructor stores a type code (0, 1
 * or 2) and the screen that made the request, and the overrides switch on that code to cast the
 * target back. For types 0 and 1, cookies from the response go into that screen's UserSession
 * before the body is parsed, and the headers come from AppUtils.getHeaders with that session. Type
 * 2 parses the body unchanged and sends only the basic headers built from the reset-password
 * screen's session.
 */
package app.onboarding5;

import android.content.Context;

import app.accounts.AccountFragment;
import app.accounts.ReportResponseCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import lorvabex.activity.ResetPasswordActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import kotlin.jvm.internal.Ref;

import app.order.ResponseErrorHandler;
import app.order.ResponseHandler;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ApiRequest extends StringRequest {
    public final int type;
    public final Object target;

    /**
     * The URL is copied from the holder's element once, when the request is built. A later change
     * to the holder does not change this request.
     */
    public ApiRequest(Ref.ObjectRef request, DocSubmitActivity docSubmitActivity, BankListResponseListener2 listener, ResultCallbackHandler errorListener) {
        // Method 0 is Volley's GET.
        super(0, (String) request.element, listener, errorListener);
        this.type = 0;
        this.target = docSubmitActivity;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        switch (this.type) {
            case 0:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                Context applicationContext = docSubmitActivity.getApplicationContext();
                // Volley runs this on its network thread before the listener gets the body, so the
                // cookies are already stored when the success listener runs.
                AppUtils.handleResponseCookies(userSession, networkResponse, applicationContext);
                return super.parseNetworkResponse(networkResponse);
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                UserSession accountSession = accountFragment.userSession;
                AppUtils.handleResponseCookies(accountSession, networkResponse, accountFragment.requireActivity());
                return super.parseNetworkResponse(networkResponse);
            // Type 2 keeps cookies out of the session and only parses the body.
            default:
                return super.parseNetworkResponse(networkResponse);
        }
    }

    @Override
    public final Map getHeaders() {
        switch (this.type) {
            case 0:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                UserSession userSession = docSubmitActivity.userSession;
                docSubmitActivity.getApplicationContext();
                return AppUtils.getHeaders(userSession);
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                UserSession accountSession = accountFragment.userSession;
                // prepareSession runs first, and the headers are then built from the session
                // object that was read just before it.
                accountFragment.prepareSession();
                return AppUtils.getHeaders(accountSession);
            // Only the third constructor reaches this branch, because the other two set type to 0
            // or 1.
            default:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                UserSession resetSession = resetPasswordActivity.userSession;
                return AppUtils.getBasicHeaders(resetSession);
        }
    }

    /**
     * Type 1: the AccountFragment's session receives the cookies and supplies the full headers.
     */
    public ApiRequest(AccountFragment accountFragment, String url, ReportResponseCallback listener, SessionAwareCallback errorListener) {
        super(0, url, listener, errorListener);
        this.type = 1;
        this.target = accountFragment;
    }

    /**
     * Type 2: the reset-password screen supplies only the basic headers.
     */
    public ApiRequest(String url, ResetPasswordActivity resetPasswordActivity, ResponseHandler listener, ResponseErrorHandler errorListener) {
        super(0, url, listener, errorListener);
        this.type = 2;
        this.target = resetPasswordActivity;
    }
}
