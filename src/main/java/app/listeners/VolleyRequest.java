/*
 * Sends a POST JSON request through Volley with headers taken from a screen's user session, for
 * one of three hosts: mode 0 for BrokerNseOnBoardingActivity, mode 1 for DocSubmitActivity and
 * mode 2 for AccountFragment. The constructor chosen fixes both mode and target. getHeaders and
 * parseNetworkResponse switch on mode to cast target back, so the two must stay paired. Every mode
 * builds headers with AppUtils.getHeaders, while only modes 0 and 2 pass the response to
 * handleResponseCookies.
 */
package app.listeners;

import android.content.Context;

import app.accounts.AccountFragment;
import app.accounts.ConnectionErrorListener;
import app.accounts.StatusResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.onboarding5.DocSubmitErrorListener;
import app.onboarding5.DocSubmitListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

/** @noinspection unchecked*/
public final class VolleyRequest extends JsonObjectRequest {
    /**
     * Held as Object; each switch arm casts it to the type its mode implies.
     */
    public final Object target;
    /**
     * Always 0, 1 or 2, set only by the constructors; both switches read anything else as the
     * AccountFragment case.
     */
    public final int mode;

    public VolleyRequest(
            Ref.ObjectRef params,
            JSONObject body,
            BrokerNseOnBoardingActivity brokerNseOnBoardingActivity,
            IinCreateCallback iinCreateCallback,
            ErrorDialogHandler errorDialogHandler) {
        // Method 1 is Volley's POST; the URL is read out of the Ref holder's element, which must
        // already hold a String.
        super(1, (String) params.element, body, iinCreateCallback, errorDialogHandler);
        this.mode = 0;
        this.target = brokerNseOnBoardingActivity;
    }

    public VolleyRequest(
            String url,
            DocSubmitActivity activity,
            JSONObject body,
            DocSubmitListener listener,
            DocSubmitErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.mode = 1;
        this.target = activity;
    }

    public VolleyRequest(AccountFragment fragment,
                          String url,
                          JSONObject body,
                          StatusResponseListener listener,
                          ConnectionErrorListener errorListener) {
        super(1, url, body, listener, errorListener);
        this.mode = 2;
        this.target = fragment;
    }

    @Override
    public Map getHeaders() {
        switch (this.mode) {
            // In modes 0 and 1 a null userSession fails the Kotlin null check and throws before
            // the request is sent.
            case 0: {
                UserSession session = ((BrokerNseOnBoardingActivity) target).userSession;
                Intrinsics.checkNotNull(session);
                return AppUtils.getHeaders(session);
            }
            case 1: {
                UserSession session = ((DocSubmitActivity) target).userSession;
                Intrinsics.checkNotNull(session);
                ((DocSubmitActivity) target).getApplicationContext();
                return AppUtils.getHeaders(session);
            }
            // Mode 2 is read as AccountFragment, whose userSession goes straight to getHeaders.
            default: {
                UserSession session = ((AccountFragment) target).userSession;
                return AppUtils.getHeaders(session);
            }
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Modes 0 and 2 pass the raw response, the session and a context to handleResponseCookies
        // before the parent parses the JSON body; mode 1 skips that step.
        switch (this.mode) {
            case 0: {
                UserSession session = ((BrokerNseOnBoardingActivity) target).userSession;
                Intrinsics.checkNotNull(session);
                // Throws if Volley delivered no response object, before any cookie handling.
                Intrinsics.checkNotNull(networkResponse);
                Context context = ((BrokerNseOnBoardingActivity) target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(session, networkResponse, context);
                return super.parseNetworkResponse(networkResponse);
            }
            case 1: {
                return super.parseNetworkResponse(networkResponse);
            }
            default: {
                // The context comes from the fragment's own context field, whereas mode 0 uses the
                // activity's application context.
                AppUtils.handleResponseCookies(((AccountFragment) target).userSession,
                        networkResponse, ((AccountFragment) target).context);
                return super.parseNetworkResponse(networkResponse);
            }
        }
    }
}
