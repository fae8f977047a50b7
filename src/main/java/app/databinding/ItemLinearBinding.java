/*
 * Concrete linear-item binding. mapBindings fills seven slots, five of which are cast into the
 * base class views. The root LinearLayout in slot 0 only has its tag cleared. Binding passes only
 * manage dirtyFlags because no variables exist.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemLinearBinding extends ItemLinearBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id is mapped to a slot from 1 to 6. The root in slot 0 is found without an entry.
    sViewsWithIds.put(2131365106, 1);
    sViewsWithIds.put(2131363608, 2);
    sViewsWithIds.put(2131363463, 3);
    sViewsWithIds.put(2131365107, 4);
    sViewsWithIds.put(2131365108, 5);
    sViewsWithIds.put(2131365584, 6);
  }

  public long dirtyFlags = -1L;

  public ItemLinearBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes container and slot 1 becomes labelView. Slots 4, 5 and 6 become valueView,
    // subValueView and footerView in that order.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // dirtyFlags already holds -1 from its initializer, and this call sets 1 and schedules the
    // first pass.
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
        // The flag is set under the lock that executeBindings and hasPendingBindings use too.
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
