/*
 * Concrete binding for a toolbar card. mapBindings fills a ten-slot array from the root using the
 * id table, and the root CardView in slot 0 has its tag cleared. SimpleBindingBase receives only
 * the component, the root and 0. The dirty flag only records whether a rebind pass is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class ToolbarActionsBinding extends SimpleBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362045, 1);
    sViewsWithIds.put(2131362096, 2);
    sViewsWithIds.put(2131362072, 3);
    sViewsWithIds.put(2131362069, 4);
    sViewsWithIds.put(2131362047, 5);
    sViewsWithIds.put(2131362079, 6);
    sViewsWithIds.put(2131362042, 7);
    sViewsWithIds.put(2131362041, 8);
    sViewsWithIds.put(2131362043, 9);
  }

  /**
   * 10 is one more than the highest slot in sViewsWithIds, which is 9.
   */
  public ToolbarActionsBinding(DataBindingComponent bindingComponent, final View root) {
    // the views are looked up before the superclass constructor runs
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ToolbarActionsBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    ((CardView) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves the flag at 1, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
