/*
 * Kotlin one-argument callback that takes a Boolean. True shows the ProgressHelper loader with the
 * fragment's context, false hides it, and both paths return Unit.
 */
package app.investment;

import app.progress.ProgressHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingToggleCallback implements Function1 {
   public final OnlinePurchaseFragment fragment;

   public LoadingToggleCallback(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object show) {
      if ((Boolean)show) {
         ProgressHelper.show(this.fragment.requireContext());
      } else {
         ProgressHelper.hide();
      }

      return Unit.INSTANCE;
   }
}
