/*
 * Volley GET request serving two screens, chosen by the constructor that built it: the
 * ClientActivity constructor sets mode 0 and the BseMandateFormActivity constructor sets mode 1.
 * Headers come from the screen's UserSession. Each raw response goes to
 * AppUtils.handleResponseCookies with that session before StringRequest decodes the body.
 */
package app.callbacks3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.mandate.BankListResponseListener2;
import app.mandate.BseLoadErrorListener;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.Map;
import com.android.volley.Request;

public final class MandateRequest extends StringRequest {
    public final int mode;
    /**
     * Typed as ActivityHolder but cast to ClientActivity or BseMandateFormActivity by mode. Only
     * the two constructors set it, each with its matching mode, so the cast always agrees with the
     * mode.
     */
    public final ActivityHolder target;

    public MandateRequest(Ref.ObjectRef urlRef, BseMandateFormActivity bseMandateFormActivity, BankListResponseListener2 bankListResponseListener2, BseLoadErrorListener bseLoadErrorListener) {
        // 0 is Volley's GET. The URL is read from the Ref once, here, and the bank-list listener
        // is paired with BseLoadErrorListener for errors.
        super(0, (String) urlRef.element, bankListResponseListener2, bseLoadErrorListener);
        this.mode = 1;
        this.target = bseMandateFormActivity;
    }

    @Override // Request
    public final Map getHeaders() {
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                UserSession userSession = clientActivity.userSession;
                clientActivity.getApplicationContext();
                // ClientActivity's session is passed without a null check, whereas the mandate
                // form's session throws a NullPointerException below if it is missing.
                return AppUtils.getHeaders(userSession);
            default:
                UserSession userSession2 = ((BseMandateFormActivity) this.target).session;
                Intrinsics.checkNotNull(userSession2);
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // Request
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (this.mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) this.target;
                AppUtils.handleResponseCookies(clientActivity.userSession, response, clientActivity.getApplicationContext());
                return super.parseNetworkResponse(response);
            default:
                BseMandateFormActivity bseMandateFormActivity = (BseMandateFormActivity) this.target;
                UserSession userSession = bseMandateFormActivity.session;
                Intrinsics.checkNotNull(userSession);
                // A null response is rejected before the cookies are handled.
                Intrinsics.checkNotNull(response);
                Context applicationContext = bseMandateFormActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleResponseCookies(userSession, response, applicationContext);
                return super.parseNetworkResponse(response);
        }
    }

    public MandateRequest(ClientActivity clientActivity, String url, ClientResponseHandler clientResponseHandler, SchemeResponseHandler2 schemeResponseHandler2) {
        // Mode 0 sends replies to ClientResponseHandler and errors to SchemeResponseHandler2.
        super(Request.Method.GET, url, clientResponseHandler, schemeResponseHandler2);
        this.mode = 0;
        this.target = clientActivity;
    }
}
