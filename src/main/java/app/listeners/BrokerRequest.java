/*
 * Issues a Volley GET string request whose headers and cookie handling both use a user session
 * resolved from the stored target. Both overridden methods switch on mode. Mode 0 reads the
 * session field of the activity, and the fragment path calls UserSession.getInstance with the
 * fragment's context. The same session handling runs on every response before the body is returned
 * as a string.
 */
package app.listeners;

import android.content.Context;

import app.onboarding.HolderDetailsHandler;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import lorvabex.utils.BaseFragment;

import java.util.Map;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


/**
 * A GET request shared by two callers: mode 0 holds a BrokerNseOnBoardingActivity and mode 1 holds
 * a fragment (its session from its context).
 */
public final class BrokerRequest extends StringRequest {

    public final Object target;
    /**
     * mode is fixed by whichever constructor is used and decides every cast of target. Any mode
     * other than 0 is treated as a fragment.
     */
    public final int mode;
    public BrokerRequest(Ref.ObjectRef params, BrokerNseOnBoardingActivity activity, Response.Listener responseListener, HolderDetailsHandler errorListener) {
        // The URL is taken from the element of the Ref.ObjectRef and cast to String, so that
        // element must hold a String or null, or construction throws ClassCastException.
        super(0, (String) params.element, responseListener, errorListener);

        this.target = activity;
        this.mode = 0;
    }


    public BrokerRequest(final BaseFragment apiFragment, String url, final Response.Listener responseCallback, Response.ErrorListener navigator) {

        super(0, url, responseCallback, navigator);
        this.target = apiFragment;
        this.mode = 1;

    }

    @Override
    public Map getHeaders() {
        switch (this.mode) {
            case 0:
                UserSession userSession = ((BrokerNseOnBoardingActivity) this.target).userSession;
                Intrinsics.checkNotNull(userSession);
                return AppUtils.getHeaders(userSession);
            default:
                // On this path requireContext() throws if the fragment is no longer attached when
                // Volley asks for headers.
                return AppUtils.getHeaders(UserSession.getInstance(((BaseFragment) this.target).requireContext()));
        }

    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        switch (this.mode) {
            case 0:
                BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) this.target;
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(response);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, response, applicationContext);
                return super.parseNetworkResponse(response);
            default:
                BaseFragment apiFragment = (BaseFragment) this.target;
                // requireContext() is called twice here, so the fragment must still be attached
                // when the response arrives, or parsing throws before the string body is returned.
                AppUtils.handleResponseCookies(UserSession.getInstance(apiFragment.requireContext()), response, apiFragment.requireContext());
                return super.parseNetworkResponse(response);
        }

    }
}
