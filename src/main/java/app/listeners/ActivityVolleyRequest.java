/*
 * Sends a POST JSON request through Volley with headers taken from a screen's user session. It
 * serves one of two hosts: mode 0 for BrokerNseOnBoardingActivity and mode 1 for
 * DocSubmitActivity. The constructor chosen fixes both mode and activity. Volley later calls
 * getHeaders before sending and parseNetworkResponse when a reply arrives. Both switch on mode to
 * cast activity back to the type that constructor stored, so the two must stay paired.
 */
package app.listeners;

import android.content.Context;

import app.submit.DocSubmitErrorHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.onboarding.ResponseErrorHandler;
import app.onboarding5.DocSubmitResponseListener;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.Map;

import org.json.JSONObject;

public final class ActivityVolleyRequest extends JsonObjectRequest {
    public final ActivityHolder activity;
    /**
     * Always 0 or 1, set only by the constructors; getHeaders treats any value other than 0 as the
     * DocSubmitActivity case.
     */
    public final int mode;

    public ActivityVolleyRequest(Ref.ObjectRef params,
                                 JSONObject body,
                                 BrokerNseOnBoardingActivity brokerNseOnBoardingActivity,
                                 IinResponseHandler iinResponseHandler,
                                 ResponseErrorHandler responseErrorHandler) {
        // Method 1 is Volley's POST; the URL is read out of the Ref holder's element, which must
        // already hold a String.
        super(1, (String) params.element, body, iinResponseHandler, responseErrorHandler);
        this.mode = 0;
        this.activity = brokerNseOnBoardingActivity;
    }

    /** @noinspection unchecked*/
    public ActivityVolleyRequest(
            String url,
            DocSubmitActivity activity,
            JSONObject body,
            DocSubmitResponseListener listener,
            DocSubmitErrorHandler errorListener) {
        super(1, url, body, listener, errorListener);
        this.mode = 1;
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        // Headers come from the host screen's userSession; a null session fails the Kotlin null
        // check and throws before the request is sent.
        switch (this.mode) {
            case 0: {
                UserSession session = ((BrokerNseOnBoardingActivity) activity).userSession;
                Intrinsics.checkNotNull(session);
                return AppUtils.getHeaders(session);
            }
            default: {
                UserSession session = ((DocSubmitActivity) activity).userSession;
                Intrinsics.checkNotNull(session);
                ((DocSubmitActivity) activity).getApplicationContext();
                return AppUtils.getHeaders(session);
            }
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Only mode 0 hands the raw response, with its session and application context, to
        // handleResponseCookies before the JSON body is parsed; mode 1 goes straight to the parent
        // parser.
        switch (this.mode) {
            case 0: {
                UserSession session = ((BrokerNseOnBoardingActivity) activity).userSession;
                Intrinsics.checkNotNull(session);
                Intrinsics.checkNotNull(networkResponse);
                Context context = ((BrokerNseOnBoardingActivity) activity).getApplicationContext();
                // Throws with the getApplicationContext(...) label if the activity has no
                // application context, before any cookie handling.
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(session, networkResponse, context);
                return super.parseNetworkResponse(networkResponse);
            }
            default: {
                return super.parseNetworkResponse(networkResponse);
            }
        }
    }
}
