/*
 * Lottie value callback that tints animation layers with one colour resource from the fragment's
 * activity, using SRC_ATOP.
 */
package app.payment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class TintFilterProvider implements SimpleLottieValueCallback {
   public final PaymentOtpFragment host;

   public TintFilterProvider(PaymentOtpFragment host) {
      this.host = host;
   }

   @Override
   public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
      // Each call builds a new filter, and requireActivity throws if the fragment is not attached.
      return new PorterDuffColorFilter(ContextCompat.getColor(this.host.requireActivity(), 2131099726), PorterDuff.Mode.SRC_ATOP);
   }
}
