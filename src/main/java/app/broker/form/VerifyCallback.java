/*
 * Serves two roles, chosen by which interface is used. As a Volley error listener it needs a
 * PurchaseFragment, and as a Lottie value callback it needs an OtpVerificationFragment, so the
 * fragment passed in must match the role it is used for.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.util2.AppUtils;

import lorvabex.utils.BaseFragment;

import java.util.Objects;

import app.forms2.PurchaseFragment;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VerifyCallback implements SimpleLottieValueCallback, Response.ErrorListener {


    public final BaseFragment fragment;

    public VerifyCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) fragment;
        boolean added = purchaseFragment.isAdded();
        // Errors that arrive after the fragment is detached are ignored.
        if (added) {
            // A null error, userSession or host throws NullPointerException before
            // handleVolleyError runs.
            Objects.requireNonNull(error);
            Objects.requireNonNull(purchaseFragment.userSession);
            Objects.requireNonNull(purchaseFragment.host);
            AppUtils.handleVolleyError(error, purchaseFragment.userSession, purchaseFragment.host, "");
        }
    }


    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // VerifyStateHandler registers one instance per outline key path, and each call builds a
        // new accent-tinted filter.
        return new PorterDuffColorFilter(ContextCompat.getColor(((OtpVerificationFragment) fragment).requireActivity(), R.color.p7_accent), PorterDuff.Mode.SRC_ATOP);
    }

}
