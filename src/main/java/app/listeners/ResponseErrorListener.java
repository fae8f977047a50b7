/*
 * Handles a failed Volley request for one of two fragments. It first undoes the screen's busy
 * state, then passes the error, the session and a context to AppUtils.handleVolleyError with an
 * empty string as the last argument. For kind 0 it also sets isMinor to false, which makes
 * BankAccountClickListener's form check stop until the flag is set true again. For other kinds it
 * enables the remarks input again. The session and context must be non-null when the error
 * arrives, or checkNotNull throws.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FilterFormBinding;
import app.databinding.AbstractBankDetailBinding;
import app.onboarding5.OnboardingDetailsFragment;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.utils.BaseFragment;

/**
 * Volley error handler shared by two fragments. kind 0 means BankAccountDetailsFragment; any
 * other value means OnboardingDetailsFragment. The fragment passed in must match, or the cast
 * throws.
 */
public final class ResponseErrorListener implements Response.ErrorListener {
    public final int kind;
    public final BaseFragment fragment;

    public ResponseErrorListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                BrokerAccountDetailsFragment bankAccountDetailsFragment = (BrokerAccountDetailsFragment) this.fragment;
                // The flag is reset before anything else, so it is already false even if a later
                // check throws.
                bankAccountDetailsFragment.isMinor = false;
                AbstractBankDetailBinding abstractBankDetailBinding = bankAccountDetailsFragment.binding;
                if (abstractBankDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, which hides the loading indicator.
                abstractBankDetailBinding.loadingIndicator.setVisibility(8);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = bankAccountDetailsFragment.sessionManager;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, bankAccountDetailsFragment.getAppContext(), "");
                return;
            default:
                OnboardingDetailsFragment onboardingDetailsFragment = (OnboardingDetailsFragment) this.fragment;
                FilterFormBinding filterFormBinding = onboardingDetailsFragment.binding;
                if (filterFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                filterFormBinding.loadingBar.setVisibility(8);
                FilterFormBinding filterFormBinding2 = onboardingDetailsFragment.binding;
                if (filterFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The remarks input is enabled again so it accepts input after the failed request.
                filterFormBinding2.remarksInput.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession2 = onboardingDetailsFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                // This branch passes fragmentActivity as the context, while kind 0 passes
                // getAppContext().
                FragmentActivity activity = onboardingDetailsFragment.fragmentActivity;
                Intrinsics.checkNotNull(activity);
                AppUtils.handleVolleyError(volleyError, userSession2, activity, "");
                return;
        }
    }
}
