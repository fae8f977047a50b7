/*
 * Function1 that switches the OTP screen between its entry form and a looping verification
 * animation, driven by a Boolean. For the "verify" action, true hides the form, shows the loading
 * overlay, loads the verify animation, tints each outline key path with the accent colour and
 * fills in the waiting texts. False restores the form and hides every part of the overlay. Any
 * other action leaves the screen unchanged.
 */
package app.broker.form;

import android.view.View;

import app.databinding.PinEntryBinding;

import java.util.List;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * With kind 0, tag must be the action String and target the OtpVerificationFragment; other kinds
 * do nothing.
 */
public final class VerifyStateHandler implements Function1 {

    public final int kind;
    public final Object tag;
    public final Object target;

    public VerifyStateHandler(Object t, int kind, Object target) {
        this.kind = kind;
        this.tag = t;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        boolean flag;
        Unit v1;

        switch (kind) {
            case 0:

                // Unboxing throws NullPointerException if the argument is null.
                flag = (Boolean) object;

                v1 = Unit.INSTANCE;
                // tag is cast and dereferenced, so a null or non-String tag throws here.
                if (((String) tag).equals("verify")) {
                    OtpVerificationFragment fragment = (OtpVerificationFragment) target;
                    View view;
                    if (flag) {

                        view = ((PinEntryBinding) fragment.getBinding()).mobileVerifyParent;
                        view.setVisibility(View.GONE);

                        // The overlay is shown before the animation is loaded, so the loader
                        // appears as soon as the form disappears.
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.rlLoading;
                        view.setVisibility(View.VISIBLE);
                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.animationView.setAnimation(R.raw.verify_otp_animation);

                        // groupOutlines is cast unchecked to a list of key paths, and each gets
                        // its own VerifyCallback for COLOR_FILTER. Afterwards, repeat mode 1
                        // (ValueAnimator.RESTART) with count -1 (INFINITE) keeps the animation
                        // looping until a false call hides the overlay.
                        for (KeyPath key : (List<KeyPath>) fragment.groupOutlines) {
                            ((PinEntryBinding) fragment.getBinding()).loadingIndicator.animationView.addValueCallback(key, LottieProperty.COLOR_FILTER, new VerifyCallback(fragment));

                        }
                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.animationView.setRepeatMode(1);
                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.animationView.setRepeatCount(-1);
                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.animationView.playAnimation();

                        // btDone stays hidden in both states; only the heading and description
                        // follow the flag.
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.btDone;
                        view.setVisibility(View.GONE);
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewHeading;
                        view.setVisibility(View.VISIBLE);
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewDesc;
                        view.setVisibility(View.VISIBLE);

                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewDesc.setText(fragment.getString(R.string.otp_verify_wait));
                        ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewHeading.setText(fragment.getString(R.string.otp_verifying));
                    }
                    else if (!flag) {
                        // On false the form returns and each overlay part is hidden, so a second
                        // false call changes nothing.
                        view = ((PinEntryBinding) fragment.getBinding()).mobileVerifyParent;
                        view.setVisibility(View.VISIBLE);

                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.btDone;
                        view.setVisibility(View.GONE);
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewHeading;
                        view.setVisibility(View.GONE);
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.textViewDesc;
                        view.setVisibility(View.GONE);
                        view = ((PinEntryBinding) fragment.getBinding()).loadingIndicator.rlLoading;
                        view.setVisibility(View.GONE);
                    }
                }
                return v1;
            default:
                // Other kinds belonged to coroutine-library internals that nothing here builds.
                return Unit.INSTANCE;
        }
    }
}
