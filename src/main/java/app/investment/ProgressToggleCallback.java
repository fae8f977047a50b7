/*
 * Kotlin callback that takes a Boolean. True shows the ProgressHelper loader using the fragment's
 * context, false hides it, and either way it returns Unit.
 */
package app.investment;

import app.progress.ProgressHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressToggleCallback implements Function1 {
   public final OnlinePurchaseFragment fragment;

   public ProgressToggleCallback(OnlinePurchaseFragment fragment) {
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
