/*
 * Watches the bank input and, once its text is exactly 11 characters, looks that code up over
 * HTTP, showing a loading indicator while the request runs. The URL is built from the session's
 * domain and client code and may be extended with selected-user parameters. A refresh key is then
 * added to it. The request is a ModeRequest whose success handler, error handler and retry policy
 * all point back at the same fragment. Every instance sends through one static RequestQueue,
 * created on first use from the host activity's application context.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.broker.amount.FragmentTextUtils;
import app.broker.amount.ViewHelper;
import app.broker.amount.ViewHelper2;
import app.callbacks.ModeRequest;
import app.callbacks.SessionExpiryCallbacks;
import app.invalidation.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.onboarding.UserFieldUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;

public final class IfscTextWatcher implements TextWatcher {

    public final BrokerAccountDetailsFragment fragment;

    /**
     * Static, so one queue is shared by every watcher and outlives any single fragment.
     */
    private static RequestQueue sharedRequestQueue;

    public IfscTextWatcher(BrokerAccountDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        BrokerAccountDetailsFragment fragment = this.fragment;
        // The branch error is cleared on every edit, whatever the length, so a stale error does
        // not sit beside new input.
        fragment.binding.branchLayout.setErrorEnabled(false);
        fragment.binding.branchLayout.setError(null);
        // Length is read from bankNameInput, not from the editable passed in; 10 or 12 characters
        // skip the lookup and hide the bank detail view instead.
        if (ViewHelper.getTextLength(fragment.binding.bankNameInput) == 11) {
            String ifsc = String.valueOf(fragment.binding.bankNameInput.getText());
            fragment.binding.loadingIndicator.setVisibility(View.VISIBLE);
            Ref.ObjectRef requestParams = new Ref.ObjectRef();
            UserSession session = fragment.sessionManager;
            Intrinsics.checkNotNull(session);
            // Logged-in broker users whose client object field has length zero get the plain
            // ?ifsc= URL; every other case also gets &selectedUser= followed by the session
            // parameters.
            if (session.isLoggedIn() && FragmentTextUtils.matchesUserField("broker", fragment.sessionManager) && UserFieldUtils.getFieldLength("getClientObject(...)", fragment.sessionManager) == 0) {
                UserSession userSession = fragment.sessionManager;
                String domainName = userSession != null ? userSession.getDomainName() : null;
                UserSession clientSession = fragment.sessionManager;
                Intrinsics.checkNotNull(clientSession);
                StringBuilder ifscUrl = UrlBuilder.build("https://", domainName, clientSession.getClientCode(), ApiUrls.ifscPath, "?ifsc=");
                ifscUrl.append(ifsc);
                requestParams.element = ifscUrl.toString();
            } else {
                UserSession userSession = fragment.sessionManager;
                String domainName = userSession != null ? userSession.getDomainName() : null;
                UserSession clientSession = fragment.sessionManager;
                Intrinsics.checkNotNull(clientSession);
                StringBuilder ifscUrl = UrlBuilder.build("https://", domainName, clientSession.getClientCode(), ApiUrls.ifscPath, "?ifsc=");
                JSONObject sessionParams = SessionUtils.getSessionParams(fragment.sessionManager);
                requestParams.element = ViewHelper2.appendParts(ifscUrl, ifsc, "&selectedUser=", sessionParams);
            }
            UserSession refreshSession = fragment.sessionManager;
            Intrinsics.checkNotNull(refreshSession);
            // Both URL forms get the refresh key appended last, after the query parameters.
            requestParams.element = AppUtils.appendRefreshKey((String) requestParams.element, refreshSession);
            ApiResponseHandler apiResponseHandler = new ApiResponseHandler(fragment, 0);
            ResponseErrorListener responseErrorListener = new ResponseErrorListener(fragment, 0);
            // The response and error handlers use mode 0 and the retry policy uses mode 1, each
            // tied to this fragment.
            ModeRequest ifscRequest = new ModeRequest(requestParams, fragment, apiResponseHandler, responseErrorListener);
            SessionExpiryCallbacks timeoutPolicy = new SessionExpiryCallbacks(fragment, 1);
            ifscRequest.setRetryPolicy(timeoutPolicy);

            // If the fragment has no onboardingActivity, the request is built but never queued.
            BrokerNseOnBoardingActivity hostActivity = fragment.onboardingActivity;
            if (hostActivity != null) {
                // All lookups share one request queue. Caching is off, so every lookup goes
                // to the network.
                if (sharedRequestQueue == null) {
                    // A null stack lets Volley pick its default HTTP stack.
                    sharedRequestQueue = Volley.newRequestQueue(hostActivity.getApplicationContext(), (BaseHttpStack) null);
                }
                RequestQueue requestQueue = sharedRequestQueue;
                // With caching off, entering the same 11 characters again sends a fresh request
                // rather than reusing a stored reply.
                ifscRequest.setShouldCache(false);
                requestQueue.add(ifscRequest);
            }
        } else {
            fragment.binding.contentBankDetail.contentView.setVisibility(View.GONE);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
