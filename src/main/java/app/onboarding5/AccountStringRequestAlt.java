/*
 * Volley GET request (method 0) for a string body that reports to a BankListCallback on success
 * and to a VoltSdkResultHandler on error. The two constructors differ only in where the URL comes
 * from: a Ref.ObjectRef holder or a plain string. Headers are built from the user session of the
 * bank-details screen. Each raw response is passed, with that session and the host activity, to
 * AppUtils.handleResponseCookies before the StringRequest superclass turns it into the result.
 */
package app.onboarding5;

import app.broker.form.BankListCallback;
import app.broker.form.VoltSdkResultHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class AccountStringRequestAlt extends StringRequest {
    public final BankDetailsFragment screen;

    public AccountStringRequestAlt(Ref.ObjectRef urlRef, BankDetailsFragment bankDetailsFragment, BankListCallback bankListCallback, VoltSdkResultHandler voltSdkResultHandler) {
        // urlRef.element must hold a String; anything else throws ClassCastException during
        // construction.
        super(0, (String) urlRef.element, bankListCallback, voltSdkResultHandler);
        this.screen = bankDetailsFragment;
    }

    /** The same request from the URL itself. */
    public AccountStringRequestAlt(String url, BankDetailsFragment bankDetailsFragment, BankListCallback bankListCallback, VoltSdkResultHandler voltSdkResultHandler) {
        super(0, url, bankListCallback, voltSdkResultHandler);
        this.screen = bankDetailsFragment;
    }

    @Override
    public final Map getHeaders() {
        BankDetailsFragment bankDetailsFragment = this.screen;
        UserSession userSession = bankDetailsFragment.user;
        Intrinsics.checkNotNull(userSession);
        bankDetailsFragment.requireActivity();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        BankDetailsFragment bankDetailsFragment = this.screen;
        UserSession userSession = bankDetailsFragment.user;
        // The session and the response are both checked first, and either being null throws
        // NullPointerException. requireActivity() then throws IllegalStateException if the
        // fragment is no longer attached, before any cookie handling runs.
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(networkResponse);
        AppUtils.handleResponseCookies(userSession, networkResponse, bankDetailsFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
