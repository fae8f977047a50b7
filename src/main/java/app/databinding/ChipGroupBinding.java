package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

/**
 * Slot 0 is the root LinearLayout and slots 1 to 5 come from DEFAULT_INDEX, so the array holds 6
 * entries.
 */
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

   public ChipGroupBinding(View view) {
      Object[] bindings = i(view, 6, null, DEFAULT_INDEX);
      // Type checks for views the base binding does not keep
      Chip chip3 = (Chip)bindings[3];
      Chip chip5 = (Chip)bindings[5];
      Chip chip4 = (Chip)bindings[4];
      TextView textView1 = (TextView)bindings[1];
      TextView textView2 = (TextView)bindings[2];
      // The base receives no views, so slots 1 to 5 are used only by the casts above. A view of
      // another type throws ClassCastException there.
      super(0, view, null);
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      k(view);
      this.g();
   }

   // No bound variables, so executing bindings only clears the flags
   @Override
   public final void b() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean e() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   // Marks everything dirty and schedules a rebind
   @Override
   public final void g() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.j();
   }
}
