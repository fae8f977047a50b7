/*
 * Binds a summary card. The public constructor has mapBindings walk the root into an 18-slot
 * array, and the private one casts the slots to image, layout and text views and hands them
 * through the long public constructor to BaseSummaryBinding2. After that it clears the root card's
 * tag, records this binding on the root and marks everything dirty. The dirty-flag methods only
 * track whether a rebind is pending; executeBindings sets no view values.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ContentSummaryBinding extends BaseSummaryBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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

   public ContentSummaryBinding(DataBindingComponent bindingComponent, View root) {
      // 18 slots: slot 0 is the root CardView and slots 1 to 17 come from sViewsWithIds; no
      // includes are passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
   }

   private ContentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot numbers decide which view lands in which field: the view keyed to 13 becomes imgAdd
      // and the one keyed to 3 becomes imgEdit. Renumbering keys in sViewsWithIds therefore moves
      // views between fields.
      this(bindingComponent, root, (ImageView) bindings[13], (ImageView) bindings[3], (LinearLayout) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[10]);
      // Runs after the delegated constructor returns; invalidateAll then replaces the value with
      // 1, and only whether it is nonzero matters.
      mDirtyFlags = -1L;
      ((CardView) bindings[0]).setTag(null);
      // Stores this binding on the root so it can later be found from that view.
      setRootTag(root);
      invalidateAll();
   }

   public ContentSummaryBinding(DataBindingComponent bindingComponent,
       View $root, ImageView imgAdd, ImageView imgEdit, LinearLayout layoutSummary,
       TextView tvAddInCart, TextView tvApplied, TextView txtAdd,
       TextView txtAddNominee, TextView tvBaseTitle,
       TextView tvBaseValue, TextView tvCartTitle,
       TextView tvCartValue) {
     super(bindingComponent, $root, imgAdd, imgEdit, layoutSummary, tvAddInCart, tvApplied, txtAdd, txtAddNominee, tvBaseTitle, tvBaseValue, tvCartTitle, tvCartValue);
  }

  @Override
  public boolean hasPendingBindings() {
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
         mDirtyFlags = 0;
     }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
