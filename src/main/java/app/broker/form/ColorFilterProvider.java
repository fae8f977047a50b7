/*
 * Supplies a Lottie color filter that paints animation layers in the theme color, read from the
 * client onboarding fragment's context. It uses SRC_ATOP, so the layer keeps its shape and
 * transparency while its color is replaced, and it builds a new filter on every call.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class ColorFilterProvider implements SimpleLottieValueCallback {
    public final ClientOnboardingFragment fragment;

    public ColorFilterProvider(ClientOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        int themeColor = ContextCompat.getColor(this.fragment.requireContext(), R.color.theme_color);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        return filter;
    }
}
