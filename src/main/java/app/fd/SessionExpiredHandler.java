package app.fd;

import android.view.View;

import androidx.fragment.app.K_2;

import app.databinding.FormBinding9;
import app.payment.PaymentOtpFragment;
import lorvabex.activity.AppApplication;

/**
 * Type 0 serves ShareBondFragment and any other type serves PaymentOtpFragment. The value must be
 * an Integer code.
 */
public final class SessionExpiredHandler implements D8.c_2 {
    public final int type;
    public final K_2 fragment;

    public SessionExpiredHandler(int i, K_2 fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.type;
        int intValue = (Integer) obj;
        switch (i) {
            case 0: {
                // The list progress is hidden for every code, not only 401, so a finished request
                // never leaves it showing.
                ShareBondFragment shareBondFragment = (ShareBondFragment) this.fragment;
                ((FormBinding9) shareBondFragment.getBinding()).listProgress.setVisibility(View.GONE);
                if (intValue == 401) {
                    AppApplication app = shareBondFragment.app;
                    E8.n_2.b(app);
                    app.showAlert(shareBondFragment.p0(), shareBondFragment.p0().getResources().getString(R.string.sess_out), shareBondFragment.p0().getResources().getString(R.string.sess_ms), "sessionExpired");
                }
                return p8.G_2.a;
            }
            default:
                // Unlike type 0, this branch changes no view for codes other than 401.
                if (intValue == 401) {
                    PaymentOtpFragment paymentOtpFragment = (PaymentOtpFragment) this.fragment;
                    AppApplication app = paymentOtpFragment.app;
                    E8.n_2.b(app);
                    app.showAlert(paymentOtpFragment.n0(), paymentOtpFragment.H().getString(R.string.sess_out), paymentOtpFragment.H().getString(R.string.sess_ms), "sessionExpired");
                }
                return p8.G_2.a;
        }
    }
}
