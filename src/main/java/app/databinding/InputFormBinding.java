/*
 * Binds a form layout rooted in a RelativeLayout and holds no variables. mapBindings fills eight
 * slots from VIEW_IDS. The private constructor passes six of them (an ImageView, a LinearLayout, a
 * TextInputEditText and three TextViews) to InputFormBindingBase, then tags the root and calls
 * invalidateAll. A rebind is then pending until executeBindings resets the flag to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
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

   public InputFormBinding(DataBindingComponent bindingComponent, View view) {
       // Eight slots: the root at 0 and slots 1 to 7 from VIEW_IDS.
       this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
   }

   private InputFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
       // Slots are passed in the superclass's order, 1, 2, 6, 4, 7, 3; slot 5 is located but not
       // passed on.
       super(bindingComponent, view, (ImageView)bindings[1], (LinearLayout)bindings[2], (TextInputEditText)bindings[6], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[3]);
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag(null);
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

      // Queues a later executeBindings rather than binding now.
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
