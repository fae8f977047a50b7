package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Slot 0 is the root LinearLayout and slots 1 to 8 come from VIEW_IDS, so the array holds 9
 * entries.
 */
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

   public CardItemBinding2(View view) {
      Object[] bindings = i(view, 9, null, VIEW_IDS);
      // Type checks for views the base binding does not keep
      ImageView imageView2 = (ImageView)bindings[2];
      LinearLayout linearLayout7 = (LinearLayout)bindings[7];
      TextView textView3 = (TextView)bindings[3];
      TextView textView8 = (TextView)bindings[8];
      TextView textView6 = (TextView)bindings[6];
      View childView4 = (View)bindings[4];
      // Only slots 1 and 5 reach the base. Slots 2, 3, 4, 6, 7 and 8 are used just by the casts
      // above, and slot 4 is cast to View, so it accepts any view type.
      super(null, view, (MaterialCardView)bindings[1], (ImageView)bindings[5]);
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
