/*
 * Binds a layout whose root frame holds an extended floating action button. The public constructor
 * finds the views with mapBindings through a one-entry id table, and the private one passes the
 * button up and tags the root. Its only binding state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabBinding extends DebugLaunchBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id goes into slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds.put(2131362794, 1);
  }

  /**
   * The -1 set here is replaced with 1 by the constructor's call to invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FabBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 2 slots: slot 0 for the root and slot 1 for the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to the button type that the superclass constructor expects.
    super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
