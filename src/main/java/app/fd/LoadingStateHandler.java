/*
 * Callback taking a Boolean loading flag, with its behaviour chosen by the type given at
 * construction. Type 0 disables a ShareBondFragment's submit button and shows its progress
 * indicator, whatever the flag's value. Any other type switches a PaymentOtpFragment between its
 * main content and a loading layout, and while loading it plays a looping, tinted animation.
 */
package app.fd;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.FormBinding9;
import app.payment.PaymentOtpFragment;
import app.payment.TintFilterProvider;
import app.util2.BaseFragment2;

import java.util.List;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateHandler implements Function1 {
    public final int type;
    public final Fragment fragment;

    /**
     * The argument order here is the type first, then the fragment, the reverse of
     * InvestmentTypeHandler.
     */
    public LoadingStateHandler(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0: {
                // The flag is unboxed but not used, so this branch shows the busy state for both
                // true and false. A null argument throws on unboxing.
                bool.booleanValue();
                BaseFragment2 baseFragment2 = (ShareBondFragment) this.fragment;
                ((FormBinding9) baseFragment2.getBinding()).submitButton.setEnabled(false);
                ((FormBinding9) baseFragment2.getBinding()).submitProgress.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = bool.booleanValue();
                PaymentOtpFragment paymentOtpFragment = (PaymentOtpFragment) this.fragment;
                // The content and the loading layout always get opposite visibility: true shows
                // the loading layout and hides the content, and false does the reverse.
                paymentOtpFragment.binding.rlMainContent.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                View rlLoading = paymentOtpFragment.binding.loadingLayout.rlLoading;
                Intrinsics.checkNotNullExpressionValue(rlLoading, "rlLoading");
                rlLoading.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                // The loading layout's heading, description and done button are hidden for either
                // value.
                paymentOtpFragment.binding.loadingLayout.textViewHeading.setVisibility(View.GONE);
                paymentOtpFragment.binding.loadingLayout.textViewDesc.setVisibility(View.GONE);
                paymentOtpFragment.binding.loadingLayout.btDone.setVisibility(View.GONE);
                if (booleanValue) {
                    // While loading, the animation is set, and each key path in tintKeyPaths gets
                    // a colour-filter callback from a TintFilterProvider for this fragment.
                    // Playback then repeats in restart mode with a repeat count of -1, meaning
                    // endlessly. On false the animation is not stopped here; it is only hidden
                    // along with its layout.
                    paymentOtpFragment.binding.loadingLayout.animationView.setAnimation(R.raw.baseline_web_24);
                    for (KeyPath keyPath : (List<KeyPath>) paymentOtpFragment.tintKeyPaths) {
                        paymentOtpFragment.binding.loadingLayout.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new TintFilterProvider(paymentOtpFragment));
                    }
                    paymentOtpFragment.binding.loadingLayout.animationView.setRepeatMode(1);
                    paymentOtpFragment.binding.loadingLayout.animationView.setRepeatCount(-1);
                    paymentOtpFragment.binding.loadingLayout.animationView.playAnimation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
