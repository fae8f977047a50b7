/*
 * Callback taking an integer status code, with its branch chosen by the type given at
 * construction. Type 0 hides a ShareBondFragment's list progress; any other type changes no views.
 * Both branches show the application's session-expired alert on 401 only.
 */
package app.fd;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.FormBinding9;
import app.payment.PaymentOtpFragment;
import lorvabex.activity.AppApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredHandler implements Function1 {
    public final int type;
    public final Fragment fragment;

    /**
     * The type comes first, then the fragment. The fragment must be a ShareBondFragment for type 0
     * and a PaymentOtpFragment for any other type.
     */
    public SessionExpiredHandler(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        int intValue = (Integer) obj;
        switch (i) {
            case 0: {
                ShareBondFragment shareBondFragment = (ShareBondFragment) this.fragment;
                ((FormBinding9) shareBondFragment.getBinding()).listProgress.setVisibility(View.GONE);
                if (intValue == 401) {
                    AppApplication app = shareBondFragment.app;
                    Intrinsics.checkNotNull(app);
                    app.showAlert(shareBondFragment.requireContext(), shareBondFragment.requireContext().getResources().getString(R.string.sess_out), shareBondFragment.requireContext().getResources().getString(R.string.sess_ms), "sessionExpired");
                }
                return Unit.INSTANCE;
            }
            default:
                if (intValue == 401) {
                    // The cast sits inside the 401 check, so for other codes this branch never
                    // checks the fragment's class.
                    PaymentOtpFragment paymentOtpFragment = (PaymentOtpFragment) this.fragment;
                    AppApplication app = paymentOtpFragment.app;
                    Intrinsics.checkNotNull(app);
                    // This branch passes the activity and reads strings through the fragment,
                    // while type 0 passes the context returned by requireContext.
                    app.showAlert(paymentOtpFragment.requireActivity(), paymentOtpFragment.getString(R.string.sess_out), paymentOtpFragment.getString(R.string.sess_ms), "sessionExpired");
                }
                return Unit.INSTANCE;
        }
    }
}
