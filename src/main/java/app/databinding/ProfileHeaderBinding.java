/*
 * Binds a layout rooted in a ConstraintLayout and holds no variables. mapBindings fills seventeen
 * slots, the root at 0 and sixteen from VIEW_IDS. The private constructor passes eleven of them (a
 * CustomButton, a LinearLayout, four images, two lists and three labels) to DocSubmitBinding, then
 * tags the root and calls invalidateAll. The single dirty flag is 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class ProfileHeaderBinding extends DocSubmitBinding {
   // View id -> slot in the bindings array
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(2131364284, 1);
      VIEW_IDS.put(2131363319, 2);
      VIEW_IDS.put(2131365606, 3);
      VIEW_IDS.put(2131363247, 4);
      VIEW_IDS.put(2131365553, 5);
      VIEW_IDS.put(2131364424, 6);
      VIEW_IDS.put(2131365111, 7);
      VIEW_IDS.put(2131364406, 8);
      VIEW_IDS.put(2131362224, 9);
      VIEW_IDS.put(2131365083, 10);
      VIEW_IDS.put(2131363059, 11);
      VIEW_IDS.put(2131365042, 12);
      VIEW_IDS.put(2131365391, 13);
      VIEW_IDS.put(2131365390, 14);
      VIEW_IDS.put(2131363183, 15);
      VIEW_IDS.put(2131362094, 16);
   }

   public ProfileHeaderBinding(DataBindingComponent bindingComponent, View view) {
       this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
   }

   private ProfileHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
       // Arguments follow DocSubmitBinding's order, starting with slot 16. Slots 1, 3, 5, 7 and 10
       // are located but not passed, so they get no field.
       super(bindingComponent, view, (CustomButton)bindings[16], (LinearLayout)bindings[9], (ImageView)bindings[11], (ImageView)bindings[4], (ImageView)bindings[15], (ImageView)bindings[2], (RecyclerView)bindings[8], (RecyclerView)bindings[6], (CustomTextViewRegular)bindings[12], (CustomTextViewBold)bindings[14], (CustomTextViewBold)bindings[13]);
      // Replaced by the 1 that invalidateAll sets below.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Tags the root with this binding so it can be found from the view later.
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
         // Read under the same lock that executeBindings and invalidateAll use to write it.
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
        // No observed fields, so nothing marks this binding dirty except invalidateAll.
        return false;
    }
}
