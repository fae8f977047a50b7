/*
 * Gives Lottie a colour filter for the PAN list animation. SRC_ATOP paints R.color.theme_color
 * over the drawn pixels and keeps their alpha shape.
 */
package app.kyc;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Tints the PAN list's KYC-check animation with the app's theme colour.
 */
public final class PanListTintProvider implements SimpleLottieValueCallback {
    public final PanListFragment fragment;

    public PanListTintProvider(PanListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // Needs the fragment attached, since requireContext throws otherwise. A new filter is
        // built on every call.
        int themeColor = ContextCompat.getColor(fragment.requireContext(), R.color.theme_color);
        return new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
    }
}
