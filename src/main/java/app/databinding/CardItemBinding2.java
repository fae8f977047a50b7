/*
 * Binds a layout rooted in a LinearLayout and holds no variables. The public constructor has
 * mapBindings fill a nine-slot array from VIEW_IDS. The private one passes slot 1 as a
 * MaterialCardView and slot 5 as an ImageView to CardImageBinding, tags the root and calls
 * invalidateAll. The dirty flag then stays 1 until executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding2 extends CardImageBinding {
   // View id -> slot in the bindings array
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131362444, 1);
      VIEW_IDS.put(2131363287, 2);
      VIEW_IDS.put(2131364709, 3);
      VIEW_IDS.put(2131366232, 4);
      VIEW_IDS.put(2131363288, 5);
      VIEW_IDS.put(2131366071, 6);
      VIEW_IDS.put(2131363755, 7);
      VIEW_IDS.put(2131366070, 8);
   }

   public CardItemBinding2(DataBindingComponent bindingComponent, View view) {
       // Nine slots: slot 0 for the root plus the eight entries of VIEW_IDS; null means there are
       // no included layouts.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_IDS));
   }

   private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
       // The other mapped slots are located but not kept.
       super(bindingComponent, view, (MaterialCardView)bindings[1], (ImageView)bindings[5]);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      setRootTag(view);
      // Called last, so the first rebind is requested only after the root is tagged.
      invalidateAll();
   }

   // No bound variables, so executing bindings only clears the flags
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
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
