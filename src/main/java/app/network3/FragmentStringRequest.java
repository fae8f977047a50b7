/*
 * Volley GET string request shared by a PurchaseFragment screen and a SwitchFundFragment screen.
 * The constructor that is used fixes requestType, and getHeaders and parseNetworkResponse switch
 * on it to cast the stored fragment back and read its session. Headers come from
 * AppUtils.getHeaders, and every response goes through AppUtils.handleResponseCookies before the
 * normal StringRequest parsing turns it into a string.
 */
package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.forms2.PurchaseFragment;
import kotlin.jvm.internal.Ref;
import app.onboarding4.ResponseDispatcher;
import app.update.NetBankingListCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.toolbox.StringRequest;

import lorvabex.utils.BaseFragment;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class FragmentStringRequest extends StringRequest {

    public final BaseFragment fragment;
    /**
     * Set to 1 by the PurchaseFragment constructor and 0 by the SwitchFundFragment one. Any value
     * other than 0 takes the PurchaseFragment branch in both switches.
     */
    public final int requestType;

    public FragmentStringRequest(Ref.ObjectRef requestParams, PurchaseFragment fragment, NetBankingListCallback listCallback, ResponseDispatcher moveDispatcher) {
        // Method 0 is a GET in Volley. The URL comes from requestParams.element cast to String.
        super(0, (String) requestParams.element, listCallback, moveDispatcher);
        this.requestType = 1;
        this.fragment = fragment;
    }

    public FragmentStringRequest(SwitchFundFragment fragment, String url, SchemesResponseListener responseListener, ProgressErrorListener volleyErrorListener) {
        super(0, url, responseListener, volleyErrorListener);
        this.requestType = 0;

        this.fragment = fragment;
    }

    @Override
    public final Map getHeaders() {
        // Each cast holds only because the constructors set requestType and the fragment's type
        // together. A mismatched pair would throw ClassCastException here.
        return switch (requestType) {
            case 0 ->
                    AppUtils.getHeaders(((SwitchFundFragment) this.fragment).investorProfile);
            default -> {
                PurchaseFragment purchaseFragment1 = (PurchaseFragment) this.fragment;
                UserSession investor = purchaseFragment1.investor;
                yield AppUtils.getHeaders(investor);
            }
        };
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        switch (requestType) {
            case 0 -> {
                SwitchFundFragment fragment = (SwitchFundFragment) this.fragment;
                // Cookies are handled before the body is decoded, and this happens on every
                // response that reaches parsing.
                AppUtils.handleResponseCookies(fragment.investorProfile, response, fragment.fragmentActivity);
                return super.parseNetworkResponse(response);
            }
            default -> {
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.fragment;
                UserSession investor = purchaseFragment.investor;
                FragmentActivity activity = purchaseFragment.fragmentActivity;
                AppUtils.handleResponseCookies(investor, response, activity);
                Response parsedResponse = super.parseNetworkResponse(response);
                return parsedResponse;
            }
        }
    }
}
