package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchFragmentBinding extends SearchListBindingBase {
   // View id -> slot in the bindings array
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131364269, 1);
      VIEW_IDS.put(2131363168, 2);
      VIEW_IDS.put(2131362552, 3);
      VIEW_IDS.put(2131363322, 4);
      VIEW_IDS.put(2131364670, 5);
      VIEW_IDS.put(2131365409, 6);
      VIEW_IDS.put(2131364413, 7);
      VIEW_IDS.put(2131363757, 8);
      VIEW_IDS.put(2131361999, 9);
   }

   public SearchFragmentBinding(View view) {
      // 10 is one more than the highest slot in VIEW_IDS, which is 9. Slot 0 is the root
      // RelativeLayout.
      Object[] bindings = i(view, 10, null, VIEW_IDS);
      // Type checks for views the base binding does not keep
      ImageView imageView2 = (ImageView)bindings[2];
      LinearLayout linearLayout8 = (LinearLayout)bindings[8];
      RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
      // Base fields map to slots as follows: titleText 9, searchInput 3, clearButton 4,
      // resultsList 7, refreshLayout 5, emptyText 6. Slots 1, 2 and 8 are only cast above, so a
      // view of another type there throws ClassCastException.
      super(null, view, (TextView)bindings[9], (EditText)bindings[3], (ImageView)bindings[4], (RecyclerView)bindings[7], (SwipeRefreshLayout)bindings[5], (TextView)bindings[6]);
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
