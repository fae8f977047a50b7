package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFormBinding extends InputFormBindingBase {
   // View id -> slot in the bindings array
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131363053, 1);
      VIEW_IDS.put(2131363533, 2);
      VIEW_IDS.put(2131365596, 3);
      VIEW_IDS.put(2131365131, 4);
      VIEW_IDS.put(2131363402, 5);
      VIEW_IDS.put(2131364829, 6);
      VIEW_IDS.put(2131365580, 7);
   }

   public InputFormBinding(View view) {
      // 8 is one more than the highest slot in VIEW_IDS, which is 7. Slot 0 is the root
      // RelativeLayout.
      Object[] bindings = i(view, 8, null, VIEW_IDS);
      // Type check for a view the base binding does not keep
      LinearLayout linearLayout5 = (LinearLayout)bindings[5];
      // Slots reach the base as 1, 2, 6, 4, 7, 3. The three TextViews (slots 4, 7, 3) share a
      // type, so reordering them still compiles.
      super(null, view, (ImageView)bindings[1], (LinearLayout)bindings[2], (TextInputEditText)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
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
