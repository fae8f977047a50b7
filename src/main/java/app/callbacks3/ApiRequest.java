/*
 * Volley GET request for string replies that borrows the session of whichever screen issued it.
 * getHeaders builds the request headers from that screen's UserSession. parseNetworkResponse first
 * passes the raw response to AppUtils.handleResponseCookies with the same session and a Context,
 * then lets StringRequest decode the body. The screen is held as an untyped target, and the mode
 * says which class to cast it to, so header building and cookie handling read the same session.
 * The two Ref-based constructors fix the mode for the mandate form and the STP fragment.
 */
package app.callbacks3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.portfolio.StatusFragment;
import app.mandate.BseMandateDialogErrorListener;
import app.mandate.BseMandateResponseListener;
import app.network3.FragmentErrorListener;
import app.network3.StpFragment;
import app.network3.ResponseListener;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;

import java.util.Map;
import com.android.volley.Request;

public final class ApiRequest extends StringRequest {
    /**
     * Read in both overrides on every call; any value other than 0, 1 and 2 takes the StpFragment
     * branch.
     */
    public final int mode;
    public final Object target;

    /**
     * `mode` must match the class of `target`: 0 ClientActivity, 1 BseMandateFormActivity, 2
     * StatusFragment, anything else StpFragment. A mismatch throws a ClassCastException only once
     * the request runs.
     */
    public ApiRequest(Object target, String url, Response.Listener responseListener, Response.ErrorListener errorListener, int mode) {
        super(Request.Method.GET, url, responseListener, errorListener);
        this.mode = mode;
        this.target = target;
    }

    @Override // Request
    public final Map getHeaders() {
        // Volley asks for headers while it performs the request, so the session read here is the
        // one current at send time, not at construction.
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                UserSession userSession = clientActivity.userSession;
                clientActivity.getApplicationContext();
                // Modes 0 and 2 pass the session on without a null check, whereas mode 1 and the
                // default branch throw a NullPointerException first if it is missing.
                return AppUtils.getHeaders(userSession);
            case 1:
                UserSession userSession2 = ((BseMandateFormActivity) this.target).session;
                Intrinsics.checkNotNull(userSession2);
                return AppUtils.getHeaders(userSession2);
            case 2:
                return AppUtils.getHeaders(((StatusFragment) this.target).userSession);
            default:
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession3 = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession3);
                // A null context on the STP fragment aborts header building with a
                // NullPointerException, even though the context itself is not passed on.
                Intrinsics.checkNotNull(stpFragment.context);
                return AppUtils.getHeaders(userSession3);
        }
    }

    @Override // Request
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                // Cookies are handled before the body is decoded, so the session sees the server's
                // response headers whether or not the caller reads the body.
                AppUtils.handleResponseCookies(clientActivity.userSession, response, clientActivity.getApplicationContext());
                return super.parseNetworkResponse(response);
            case 1:
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) this.target;
                UserSession userSession = bseMandateFormActivity.session;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(response);
                Context applicationContext = bseMandateFormActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, response, applicationContext);
                return super.parseNetworkResponse(response);
            case 2:
                StatusFragment statusFragment = (StatusFragment) this.target;
                AppUtils.handleResponseCookies(statusFragment.userSession, response, statusFragment.context);
                return super.parseNetworkResponse(response);
            default:
                // Rejects a null response with an exception before the fragment is touched.
                Intrinsics.checkNotNullParameter(response, "response");
                StpFragment stpFragment = (StpFragment) this.target;
                UserSession userSession2 = stpFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // Unlike modes 0 and 2, this branch takes its Context from getAppContext rather
                // than from a context field.
                AppUtils.handleResponseCookies(userSession2, response, stpFragment.getAppContext());
                Response parseNetworkResponse = super.parseNetworkResponse(response);
                Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
                return parseNetworkResponse;
        }
    }

    public ApiRequest(Ref.ObjectRef urlRef, BseMandateFormActivity bseMandateFormActivity, BseMandateResponseListener bseMandateResponseListener, BseMandateDialogErrorListener bseMandateDialogErrorListener) {
        // 0 is Volley's Request.Method.GET. The URL is read from the Kotlin Ref once, here, so
        // later changes to urlRef.element do not affect this request, and an element that is not a
        // String throws a ClassCastException.
        super(0, (String) urlRef.element, bseMandateResponseListener, bseMandateDialogErrorListener);
        this.mode = 1;
        this.target = bseMandateFormActivity;
    }

    public ApiRequest(Ref.ObjectRef urlRef, StpFragment stpFragment, ResponseListener stpResponseListener, FragmentErrorListener fragmentErrorListener) {
        super(0, (String) urlRef.element, stpResponseListener, fragmentErrorListener);
        // Mode 3 has no case of its own, so it reaches the default StpFragment branch in both
        // overrides.
        this.mode = 3;
        this.target = stpFragment;
    }
}
