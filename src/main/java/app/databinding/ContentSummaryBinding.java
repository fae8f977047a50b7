package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.BindingComponent;

/**
 * Binding with no bound variables: one dirty bit is the whole rebind state, set by invalidateAll
 * and cleared by executeBindings.
 */
public final class ContentSummaryBinding extends BaseSummaryBinding2 {
   /**
    * Maps each view id to its fixed slot in the mapped bindings array; here slots run 1 to 17.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until a
    * caller invalidates.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131365401, 1);
      sViewsWithIds.put(2131365173, 2);
      sViewsWithIds.put(2131363134, 3);
      sViewsWithIds.put(2131363470, 4);
      sViewsWithIds.put(2131365146, 5);
      sViewsWithIds.put(2131365448, 6);
      sViewsWithIds.put(2131365576, 7);
      sViewsWithIds.put(2131365145, 8);
      sViewsWithIds.put(2131365446, 9);
      sViewsWithIds.put(2131365574, 10);
      sViewsWithIds.put(2131365063, 11);
      sViewsWithIds.put(2131365124, 12);
      sViewsWithIds.put(2131363072, 13);
      sViewsWithIds.put(2131365062, 14);
      sViewsWithIds.put(2131365123, 15);
      sViewsWithIds.put(2131363594, 16);
      sViewsWithIds.put(2131365499, 17);
   }

   public ContentSummaryBinding(BindingComponent bindingComponent,
       View $root, ImageView imgAdd, ImageView imgEdit, LinearLayout layoutSummary,
       TextView tvAddInCart, TextView tvApplied, TextView txtAdd,
       TextView txtAddNominee, TextView tvBaseTitle,
       TextView tvBaseValue, TextView tvCartTitle,
       TextView tvCartValue) {
     super(bindingComponent, $root, imgAdd, imgEdit, layoutSummary, tvAddInCart, tvApplied, txtAdd, txtAddNominee, tvBaseTitle, tvBaseValue, tvCartTitle, tvCartValue);
  }

  @Override
  public boolean hasPendingBindings() {
     // Read under the same lock that invalidateAll and executeBindings use for their writes, so
     // the latest write is seen.
     synchronized(this) {
         if (mDirtyFlags != 0) {
             return true;
         }
     }
     return false;
  }

  @Override
  public void invalidateAll() {
     synchronized(this) {
         mDirtyFlags = 1;
     }
     requestRebind();
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
         // Clearing the bit is the whole pass, since no variable values are pushed into views.
         mDirtyFlags = 0;
     }
  }
}
