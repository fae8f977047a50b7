package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import helpers.AppUtils;

import lorvabex.utils.BaseFragment;

import java.util.Objects;

import app.forms2.PurchaseFragment;

/**
 * Error callback for a PurchaseFragment request. getValue instead expects an
 * OtpVerificationFragment target.
 */
public final class VerifyCallback implements u2.e_2, v2.t_2 {


    public final BaseFragment fragment;

    public VerifyCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void g(v2.z error) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) fragment;
        boolean added = purchaseFragment.N();
        // The error goes to the shared Volley handler only when added is true; otherwise it is
        // dropped silently.
        if (added) {
            Objects.requireNonNull(error);
            Objects.requireNonNull(purchaseFragment.userSession);
            Objects.requireNonNull(purchaseFragment.host);
            AppUtils.handleVolleyError(error, purchaseFragment.userSession, purchaseFragment.host, "");
        }
    }


    @Override
    public final PorterDuffColorFilter getValue() {
        return new PorterDuffColorFilter(J0.b_2.a(((OtpVerificationFragment) fragment).n0(), 2131099726), PorterDuff.Mode.SRC_ATOP);
    }

}
