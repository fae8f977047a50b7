package app.fd;

import android.view.View;

import androidx.fragment.app.K_2;

import app.databinding.FormBinding9;
import app.payment.PaymentOtpFragment;
import app.payment.TintFilterProvider;
import app.util2.BaseFragment2;

import java.util.List;

/**
 * One callback for two screens. Type 0 drives ShareBondFragment and any other type drives
 * PaymentOtpFragment, so the fragment passed in must match the type or the cast fails.
 */
public final class LoadingStateHandler implements D8.c_2 {
    public final int type;
    public final K_2 fragment;

    public LoadingStateHandler(int i, K_2 fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.type;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0: {
                // The flag is read but not used. Whatever value arrives, the submit button is
                // disabled and its progress is shown.
                bool.booleanValue();
                BaseFragment2 baseFragment2 = (ShareBondFragment) this.fragment;
                ((FormBinding9) baseFragment2.getBinding()).submitButton.setEnabled(false);
                ((FormBinding9) baseFragment2.getBinding()).submitProgress.setVisibility(View.VISIBLE);
                return p8.G_2.a;
            }
            default: {
                boolean booleanValue = bool.booleanValue();
                PaymentOtpFragment paymentOtpFragment = (PaymentOtpFragment) this.fragment;
                paymentOtpFragment.binding.rlMainContent.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                View rlLoading = paymentOtpFragment.binding.loadingLayout.rlLoading;
                E8.n_2.d(rlLoading, "rlLoading");
                rlLoading.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                // Heading, description and done button are hidden in both states, so only the
                // animation remains in the loading layout.
                paymentOtpFragment.binding.loadingLayout.textViewHeading.setVisibility(View.GONE);
                paymentOtpFragment.binding.loadingLayout.textViewDesc.setVisibility(View.GONE);
                paymentOtpFragment.binding.loadingLayout.btDone.setVisibility(View.GONE);
                // Only true sets, tints and starts the animation. False just swaps the loading
                // layout out and leaves the animation untouched.
                if (booleanValue) {
                    paymentOtpFragment.binding.loadingLayout.animationView.setAnimation(R.raw.baseline_web_24);
                    for (m2.f_2 keyPath : (List<m2.f_2>) paymentOtpFragment.tintKeyPaths) {
                        paymentOtpFragment.binding.loadingLayout.animationView.a(keyPath, g2.Q.F, new TintFilterProvider(paymentOtpFragment));
                    }
                    paymentOtpFragment.binding.loadingLayout.animationView.setRepeatMode(1);
                    paymentOtpFragment.binding.loadingLayout.animationView.setRepeatCount(-1);
                    paymentOtpFragment.binding.loadingLayout.animationView.e();
                }
                return p8.G_2.a;
            }
        }
    }
}
