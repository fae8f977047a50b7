/*
 * Concrete text-item binding. mapBindings fills eight slots, four of which become the base class
 * views. The root ConstraintLayout in slot 0 only has its tag cleared. No variables exist, so
 * binding passes only track dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemTextBinding extends ItemTextBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id is mapped to a slot from 1 to 7. The root in slot 0 is found without an entry.
    sViewsWithIds.put(2131362998, 1);
    sViewsWithIds.put(2131362369, 2);
    sViewsWithIds.put(2131363002, 3);
    sViewsWithIds.put(2131364783, 4);
    sViewsWithIds.put(2131362367, 5);
    sViewsWithIds.put(2131364784, 6);
    sViewsWithIds.put(2131364785, 7);
  }

  public long dirtyFlags = -1L;

  public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes titleView, slot 1 becomes iconView, slot 4 becomes subtitleView and slot 6
    // becomes valueView.
    super(bindingComponent, root, (lorvabex.utils.customView.CustomTextViewRegular) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The initializer's -1 is replaced by 1 here, and the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it.
        this.dirtyFlags = 1;
    }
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
