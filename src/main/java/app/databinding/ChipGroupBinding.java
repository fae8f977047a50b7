/*
 * Binds a layout rooted in a LinearLayout while keeping no view fields: mapBindings fills six
 * slots from DEFAULT_INDEX, yet the superclass gets only the component and the root. After the
 * root is tagged, invalidateAll sets the flag to 1 and requests a rebind. executeBindings only
 * resets the flag to 0, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public final class ChipGroupBinding extends BaseViewBinding {
   // View id -> slot in the bindings array
   public static final SparseIntArray DEFAULT_INDEX;
   public long dirtyFlags;

   static {
      DEFAULT_INDEX = new SparseIntArray();
      DEFAULT_INDEX.put(2131365743, 1);
      DEFAULT_INDEX.put(2131365889, 2);
      DEFAULT_INDEX.put(2131362156, 3);
      DEFAULT_INDEX.put(2131362856, 4);
      DEFAULT_INDEX.put(2131362216, 5);
   }

   public ChipGroupBinding(DataBindingComponent bindingComponent, View view) {
       // Six slots: the root at slot 0 and slots 1 to 5 from DEFAULT_INDEX.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, DEFAULT_INDEX));
   }

   private ChipGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
       // 0 observed local fields; none of the mapped views is passed on.
       super(bindingComponent, view, 0);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      setRootTag(view);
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
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
