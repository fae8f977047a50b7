package app.onboarding4;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.BankDetailBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * Error listener of the IFSC lookup of {@link BankDetailsFragment} (IfscTextWatcher): hides the
 * lookup's progress bar and hands the error to the shared handler (session expiry, messages).
 */
public final class PaymentResponseCallback implements Response.ErrorListener {
    public final BankDetailsFragment fragment;

    public PaymentResponseCallback(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        // A detached fragment has no views or host left to report to.
        if (!bankDetailsFragment.isAdded()) {
            return;
        }
        ((BankDetailBinding) bankDetailsFragment.getBinding()).progressBar.setVisibility(View.GONE);
        UserSession userSession = bankDetailsFragment.user;
        if (userSession != null) {
            AppUtils.handleVolleyError(volleyError, userSession, bankDetailsFragment.requireActivity(), "");
        }
    }
}
