/*
 * Receives a Boolean loading flag and switches the host fragment's list screen between a shimmer
 * placeholder and its content. True shows and starts the shimmer, hides the empty layout and shows
 * the container. False stops and hides the shimmer and shows the list view. It returns Unit.
 */
package app.sip;

import android.view.View;

import kotlin.Unit;

import app.databinding.ListBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityConsumer implements Function1 {
   public final HistoryFragment host;

   public LoadingVisibilityConsumer(HistoryFragment host) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      // Unboxing means a null value throws NullPointerException. Visibility 0 is VISIBLE and 8 is
      // GONE.
      boolean isLoading = (Boolean)value;
      if (isLoading) {
         ((ListBindingBase)this.host.getBinding())
            .shimmerLayout.setVisibility(0);
         ((ListBindingBase)this.host.getBinding())
            .shimmerLayout.startShimmer();
         ((ListBindingBase)this.host.getBinding())
            .emptyLayout.setVisibility(8);
         ((ListBindingBase)this.host.getBinding())
            .containerLayout.setVisibility(0);
      } else {
         ((ListBindingBase)this.host.getBinding())
            .shimmerLayout.stopShimmer();
         ((ListBindingBase)this.host.getBinding())
            .shimmerLayout.setVisibility(8);
         // This branch leaves emptyLayout and containerLayout as they were, so their state comes
         // from the loading branch or other code.
         View listView = ((ListBindingBase)this.host
               .getBinding())
            .listView;
         Intrinsics.checkNotNull(listView);
         listView.setVisibility(0);
      }

      return Unit.INSTANCE;
   }
}
