/*
 * Card binding with no variables: its constructor passes a CardView, an ImageView and two
 * TextViews to CardBinding and sets no flag. executeBindings clears the flag, invalidateAll sets
 * it to 1 and requests a rebind, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class StatCardBinding extends CardBinding {
   // View id -> slot in the bindings array
   public static final SparseIntArray DEFAULT_INDEX;
   /**
    * Starts at 0, a long field's default, since this class's constructor never assigns it;
    * invalidateAll is the only method here that makes it nonzero.
    */
   public long dirtyFlags;

   static {
      // Maps four view ids to slots 1 to 4.
      DEFAULT_INDEX = new SparseIntArray();
      DEFAULT_INDEX.put(2131363165, 1);
      DEFAULT_INDEX.put(2131365531, 2);
      DEFAULT_INDEX.put(2131364746, 3);
      DEFAULT_INDEX.put(2131365514, 4);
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

   public StatCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, TextView textView, TextView textView2) {
      super(bindingComponent, root, cardView, imageView, textView, textView2);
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
