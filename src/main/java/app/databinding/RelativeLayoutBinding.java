/*
 * Concrete binding whose only view reference is a RelativeLayout passed straight to the parent. It
 * keeps a single dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutBinding extends RootLayoutBinding {
  /**
   * Created at the declaration. The static block below depends on this, because Java runs static
   * initializers in textual order.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Defaults to 0, and the constructor does not call invalidateAll. A new instance therefore
   * reports no pending bindings until invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    viewIdToIndex.put(2131363403, 1);
    viewIdToIndex.put(2131363215, 2);
    viewIdToIndex.put(2131363733, 3);
    viewIdToIndex.put(2131365128, 4);
    viewIdToIndex.put(2131365384, 5);
    viewIdToIndex.put(2131363707, 6);
    viewIdToIndex.put(2131363079, 7);
    viewIdToIndex.put(2131363129, 8);
    viewIdToIndex.put(2131363734, 9);
    viewIdToIndex.put(2131363318, 10);
    viewIdToIndex.put(2131364283, 11);
    viewIdToIndex.put(2131363132, 12);
  }

  public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout bannerRoot) {
    super(bindingComponent, root, bannerRoot);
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
