/*
 * A Lottie value callback for the OTP screen: each frame gets a PorterDuff filter in the theme
 * colour with SRC_ATOP, which keeps each layer's alpha and replaces its colour.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Tints the layers of the OTP screen's loading animation (OtpVerificationFragment) with the app's
 * theme colour.
 */
public final class StpScheduleSuccessListener implements SimpleLottieValueCallback {
    public final OtpVerificationFragment fragment;

    public StpScheduleSuccessListener(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // Looked up per call through requireContext, which throws if the OTP fragment has been
        // detached while the animation still runs.
        int themeColor = ContextCompat.getColor(this.fragment.requireContext(), R.color.theme_color);
        return new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
    }
}
