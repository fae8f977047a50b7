/*
 * Concrete check-item binding. mapBindings gathers seven views into slots, the private constructor
 * casts slots 1 to 6 into the base class fields, and the root CardView in slot 0 only has its tag
 * cleared. There are no variables, and the binding pass only tracks dirtyFlags.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemCheckBinding extends ItemCheckBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps a view to a slot from 1 to 6. Slot 0 is the root, which needs no entry.
    sViewsWithIds.put(2131362204, 1);
    sViewsWithIds.put(2131366126, 2);
    sViewsWithIds.put(2131365750, 3);
    sViewsWithIds.put(2131365475, 4);
    sViewsWithIds.put(2131363141, 5);
    sViewsWithIds.put(2131366239, 6);
  }

  public long dirtyFlags;

  public ItemCheckBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched by position to the base constructor. For example, slot 5 becomes ivMore,
    // slot 2 becomes tvTitle and slot 3 becomes tvAmount.
    this(bindingComponent, root, (CheckBox) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[6]);
    // This is set after delegation because the field has no initializer. invalidateAll then
    // replaces it with 1.
    dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemCheckBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
      ImageView ivMore, TextView tvAmount, TextView tvRupeeHolding, TextView tvTitle,
      View dividerView) {
    super(bindingComponent, root, checkBox, ivMore, tvAmount, tvRupeeHolding, tvTitle,
        dividerView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // A reset to 0 is the whole pass, since no variables or observed fields exist to apply.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      // Schedules a binding pass that ends in executeBindings clearing the flag.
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
