/*
 * Volley GET request shared by two screens. The constructor used fixes type, which then steers
 * both overrides. The FatcaDetailsFragment constructor takes a plain URL string and routes replies
 * to CountryListListener and failures to OnboardingCallback. The KycDetailsFragment constructor
 * reads its URL from a Ref.ObjectRef and routes replies to StatusResponseListener and failures to
 * BalanceResponseHandler. Both types build headers from their fragment's userSession, but only
 * type 0 stores response cookies.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.onboarding4.CountryListListener;
import app.onboarding4.OnboardingCallback;
import app.onboarding5.BalanceResponseHandler;
import app.onboarding5.KycDetailsFragment;
import app.onboarding5.StatusResponseListener;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.utils.BaseFragment;

import java.util.Map;

/**
 * The constructor fixes the type: 0 means a FatcaDetailsFragment and 1 an
 * KycDetailsFragment. Both send GET (method 0) to requestParams.element.
 */
public final class ProfileRequest extends StringRequest {
    /**
     * Either 0 or 1, and set only by the constructors. getHeaders and parseNetworkResponse treat
     * any value other than 0 as the KYC case.
     */
    public final int type;
    /**
     * Stored as BaseFragment and cast back according to type. The casts match only because each
     * constructor sets type and fragment together.
     */
    public final BaseFragment fragment;

    public ProfileRequest(String url, FatcaDetailsFragment fatcaDetailsFragment, CountryListListener countryListListener, OnboardingCallback onboardingCallback) {
        super(0, url, countryListListener, onboardingCallback);
        this.type = 0;
        this.fragment = fatcaDetailsFragment;
    }

    public ProfileRequest(Ref.ObjectRef requestParams, KycDetailsFragment onboardingStatusFragment, StatusResponseListener statusResponseListener, BalanceResponseHandler balanceResponseHandler) {
        super(0, (String) requestParams.element, statusResponseListener, balanceResponseHandler);
        this.type = 1;
        this.fragment = onboardingStatusFragment;
    }

    @Override // com.android.volley.Request
    public Map<String, String> getHeaders() {
        switch (this.type) {
            case 0:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.fragment;
                UserSession userSession = fatcaDetailsFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                fatcaDetailsFragment.getAppContext();
                return AppUtils.getHeaders(userSession);
            default:
                KycDetailsFragment onboardingStatusFragment = (KycDetailsFragment) this.fragment;
                UserSession userSession2 = onboardingStatusFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so building type 1 headers fails while the fragment is detached.
                onboardingStatusFragment.requireContext();
                return AppUtils.getHeaders(userSession2);
        }
    }

    @Override // com.android.volley.toolbox.StringRequest, com.android.volley.Request
    public Response parseNetworkResponse(NetworkResponse response) {
        switch (this.type) {
            case 0:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.fragment;
                UserSession userSession = fatcaDetailsFragment.userSession;
                Intrinsics.checkNotNull(userSession);
                Intrinsics.checkNotNull(response);
                AppUtils.handleResponseCookies(userSession, response, fatcaDetailsFragment.getAppContext());
                return super.parseNetworkResponse(response);
            // The type 1 path skips cookie handling and returns StringRequest's parse directly, so
            // the KYC session is not updated from these replies.
            default:
                return super.parseNetworkResponse(response);
        }
    }
}
