/*
 * Binding for a card layout whose only direct use of the views mapBindings finds is to clear the
 * root CardView's tag. It tracks no observed fields and no variables. Its binding passes only set
 * and clear dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class ItemCardWebBinding extends ViewBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363746, 1);
    sViewsWithIds.put(2131362065, 2);
    sViewsWithIds.put(2131362051, 3);
    sViewsWithIds.put(2131364205, 4);
  }

  public long dirtyFlags = -1L;

  public ItemCardWebBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots are filled, but the private constructor reads only slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemCardWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed-field slots are reserved.
    super(bindingComponent, root, 0);
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has already set dirtyFlags to -1, and this call sets it to 1 and
    // schedules the first pass.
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
        // Nothing is observed, so a change notification never causes a rebind.
        return false;
    }
}
