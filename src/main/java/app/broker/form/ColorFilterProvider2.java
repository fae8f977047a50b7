/*
 * Lottie value callback that gives a broker tab fragment's animation the accent tint whenever a
 * frame asks for a value.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Supplies a SRC_ATOP filter tinted with one color resource, read through the fragment's requireActivity().
 */
public final class ColorFilterProvider2 implements SimpleLottieValueCallback {

    public final BrokerTabFragment fragment;

    public ColorFilterProvider2(BrokerTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // requireActivity throws IllegalStateException if the fragment is detached when Lottie
        // asks, and a new filter object is built on each call.
        return new PorterDuffColorFilter(ContextCompat.getColor(this.fragment.requireActivity(), R.color.p7_accent), PorterDuff.Mode.SRC_ATOP);
    }
}
