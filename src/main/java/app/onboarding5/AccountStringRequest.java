package app.onboarding5;

import app.broker.form.BankDetailsCallback;
import app.util2.AppUtils;
import app.util2.UserSession;
import E8.n_2;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import v2.l_2;
import v2.v_2;

/**
 * GET request (Volley method 0). Headers and response cookies both go through the
 * BankDetailsFragment's user session.
 */
public final class AccountStringRequest extends StringRequest {
    public final BankDetailsFragment screen;

    public AccountStringRequest(E8.v_2 urlRef, BankDetailsFragment bankDetailsFragment, BankDetailsCallback bankDetailsCallback, VoltSdkCallback voltSdkCallback) {
        // urlRef.d must hold a String; anything else throws ClassCastException during
        // construction.
        super(0, (String) urlRef.d, bankDetailsCallback, voltSdkCallback);
        this.screen = bankDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        BankDetailsFragment bankDetailsFragment = this.screen;
        UserSession userSession = bankDetailsFragment.user;
        n_2.b(userSession);
        bankDetailsFragment.n0();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final v_2 parseNetworkResponse(l_2 networkResponse) {
        BankDetailsFragment bankDetailsFragment = this.screen;
        UserSession userSession = bankDetailsFragment.user;
        n_2.b(userSession);
        n_2.b(networkResponse);
        AppUtils.handleResponseCookies(userSession, networkResponse, bankDetailsFragment.n0());
        return super.parseNetworkResponse(networkResponse);
    }
}
