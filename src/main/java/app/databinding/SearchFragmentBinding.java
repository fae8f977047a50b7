/*
 * Binds a search list layout rooted in a RelativeLayout and holds no variables. mapBindings fills
 * ten slots, the root at 0 and nine from VIEW_IDS. The private constructor passes six of them to
 * SearchListBindingBase, then tags the root and calls invalidateAll, so a rebind is pending until
 * executeBindings clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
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

   public SearchFragmentBinding(DataBindingComponent bindingComponent, View view) {
       // Ten slots: slot 0 for the root plus nine from VIEW_IDS.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
   }

   private SearchFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
       // Slot 9 becomes titleText, 3 searchInput, 4 clearButton, 7 resultsList, 5 refreshLayout
       // and 6 emptyText, which the base also exposes as btGenerateKyc. Slots 1, 2 and 8 are not
       // passed.
       super(bindingComponent, view, (TextView)bindings[9], (EditText)bindings[3], (ImageView)bindings[4], (RecyclerView)bindings[7], (SwipeRefreshLayout)bindings[5], (TextView)bindings[6]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   // No bound variables, so executing bindings only clears the flags
   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears the flag and binds nothing.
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
         // Any nonzero value marks the binding pending.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
