/*
 * Scroll listener on the payment sheet's scroll view that drives the sheet's BottomSheetBehavior.
 */
package app.payment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class SheetScrollListener implements View.OnScrollChangeListener {
   public final PaymentBottomSheet sheet;

   public SheetScrollListener(PaymentBottomSheet sheet) {
      this.sheet = sheet;
   }

   // Expands the sheet once the content is scrolled down.
   @Override
   public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Only a growing scrollY counts. Scrolling back up never collapses the sheet, and setState
      // is skipped when the sheet is already expanded (state 3).
      if (scrollY > oldScrollY) {
         BottomSheetBehavior behavior = this.sheet.behavior;
         if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
            throw null;
         }

         if (behavior.getState() != 3) {
            behavior.setState(3);
         }
      }

   }
}
