/*
 * Concrete binding for the action-button layout. The constructor maps the inflated views into five
 * slots, hands the button to the base class and schedules a first binding pass. No variables are
 * bound, so the dirty flag only records whether a pass is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomButton;

public final class ActionButtonBinding extends ActionBindingBase {
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings returns. Slot 0, the RelativeLayout,
    // has no entry here.
    viewIdToIndex.put(2131362944, 1);
    viewIdToIndex.put(2131362919, 2);
    viewIdToIndex.put(2131362480, 3);
    viewIdToIndex.put(2131362021, 4);
  }

  /**
   * Starts nonzero. The constructor's invalidateAll sets it to 1, and executeBindings clears it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  // Receives the views found in the layout, indexed as in viewIdToIndex.
  private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: the view whose id maps to 4 above lands in bindings[4] and becomes actionButton.
    super(bindingComponent, root, (CustomButton) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until the
    // scheduled executeBindings clears the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
      mDirtyFlags = 0;
    }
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
