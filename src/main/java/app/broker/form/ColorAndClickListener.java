/*
 * Serves two roles from one stored fragment. As a Lottie value callback it tints animation layers
 * with the theme color, using the scheme-mapping fragment's context. As a view-selection handler
 * it submits the purchase when no_btn is selected.
 */
package app.broker.form;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.forms2.PurchaseFragment;

import lorvabex.ui.callbacks.ViewSelectionCallback;
import lorvabex.utils.BaseFragment;

import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.value.LottieFrameInfo;

public final class ColorAndClickListener implements SimpleLottieValueCallback, ViewSelectionCallback {
    public final BaseFragment fragment;

    public ColorAndClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        // Each call builds a new filter. SRC_ATOP keeps the layer's alpha and replaces its color.
        // The cast fails if the stored fragment is not a SchemeMappingFragment.
        int themeColor = ContextCompat.getColor(((SchemeMappingFragment) this.fragment).requireContext(), R.color.theme_color);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        return filter;
    }

    @Override
    public void onViewSelected(View v) {
        // Submits with true, while the non-bank path in SwitchClickListener passes false. The
        // repeat-order dialog (PaymentResponseCallback) carries its "Yes" on no_btn.
        if (v.getId() == R.id.no_btn) {
            PurchaseFragment purFrag = (PurchaseFragment) this.fragment;
            purFrag.submitPurchase(true);
        }
    }
}
