/*
 * Kotlin callback that ignores its argument. It dismisses the status dialog, opens
 * MyOrdersActivity from the fragment's activity, and returns null.
 */
package app.investment;

import android.content.Intent;

import lorvabex.common.allorderstatus.MyOrdersActivity;
import lorvabex.ui.status.StatusDialogFragment;
import kotlin.jvm.functions.Function1;

public final class OrdersNavigationCallback implements Function1 {
   public final DetailFragment fragment;
   public final StatusDialogFragment dialogHelper;

   public OrdersNavigationCallback(DetailFragment fragment, StatusDialogFragment dialogHelper) {
      this.fragment = fragment;
      this.dialogHelper = dialogHelper;
   }

   @Override
   public final Object invoke(Object result) {
      DetailFragment fragment = this.fragment;
      this.dialogHelper.dismiss();
      // requireActivity throws IllegalStateException if the fragment is no longer attached; by
      // then the dialog is already dismissed.
      fragment.startActivity(new Intent(fragment.requireActivity(), MyOrdersActivity.class));
      return null;
   }
}
