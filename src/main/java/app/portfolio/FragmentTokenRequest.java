/*
 * Volley GET string request that takes its headers from the user session of the fragment that
 * created it, and hands response cookies to that session. Each constructor fixes mode and
 * fragment: mode 0 serves a JsonFieldWriter, whose DelayKnobListener and ResultApiCallback get the
 * result, and mode 1 serves a PurchaseFragment, whose mandate listeners get it. getHeaders and
 * parseNetworkResponse both switch on mode, cast fragment to the matching type and pass its
 * session, plus its host for cookies, to AppUtils. The body is then decoded by StringRequest.
 */
package app.portfolio;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref;

import app.forms2.MandateErrorListener;
import app.forms2.MandateListResponseListener;
import app.forms2.PurchaseFragment;

import lorvabex.utils.BaseFragment;

import java.io.PrintStream;
import java.util.Map;
import java.util.Objects;

import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import app.callbacks4.DelayKnobListener;

public final class FragmentTokenRequest extends StringRequest {
    // 0: request made for a JsonFieldWriter, 1: request made for a PurchaseFragment
    public final int mode;
    /**
     * Typed as BaseFragment, but each constructor pairs it with the mode that names its real type,
     * and the casts below rely on that pairing.
     */
    public final BaseFragment fragment;

    public FragmentTokenRequest(JsonFieldWriter jsonFieldWriter, String url, DelayKnobListener delayKnobListener, ResultApiCallback resultApiCallback) {
        super(Request.Method.GET, url, delayKnobListener, resultApiCallback);
        this.mode = 0;
        this.fragment = jsonFieldWriter;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                return AppUtils.getHeaders(((JsonFieldWriter) this.fragment).session);
            // Any mode other than 0 is treated as a PurchaseFragment. checkNotNull throws
            // NullPointerException if its investor session or its host is null.
            default:
                {
                    PurchaseFragment purchaseFragment = (PurchaseFragment) this.fragment;
                    UserSession userSession = purchaseFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    FragmentActivity host = purchaseFragment.host;
                    Intrinsics.checkNotNull(host);
                    return AppUtils.getHeaders(userSession);
                }
        }
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        // Volley runs this on its network thread, so cookie handling finishes before the decoded
        // string is delivered to the listener.
        switch (this.mode) {
            case 0:
                {
                    PrintStream printStream = System.out;
                    JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) this.fragment;
                    Objects.toString(jsonFieldWriter.host);
                    printStream.getClass();
                    // Mode 0 passes the JsonFieldWriter's session and host without null checks,
                    // unlike the PurchaseFragment branch.
                    AppUtils.handleResponseCookies(jsonFieldWriter.session, response, jsonFieldWriter.host);
                    return super.parseNetworkResponse(response);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(response, "response");
                    PurchaseFragment purchaseFragment = (PurchaseFragment) this.fragment;
                    UserSession userSession = purchaseFragment.investor;
                    Intrinsics.checkNotNull(userSession);
                    FragmentActivity host = purchaseFragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleResponseCookies(userSession, response, host);
                    // The null check on the parsed response is a Kotlin intrinsic and throws
                    // NullPointerException if the superclass parse returns null.
                    Response parsedResponse = super.parseNetworkResponse(response);
                    Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
                    return parsedResponse;
                }
        }
    }

    public FragmentTokenRequest(Ref.ObjectRef requestParams, PurchaseFragment purchaseFragment, MandateListResponseListener mandateListResponseListener, MandateErrorListener mandateErrorListener) {
        // The URL is read from requestParams.element once here, so later changes to that ref don't
        // reach this request.
        super(Request.Method.GET, (String) requestParams.element, mandateListResponseListener, mandateErrorListener);
        this.mode = 1;
        this.fragment = purchaseFragment;
    }
}
