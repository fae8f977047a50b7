/*
 * Builds a RefreshListBinding2 straight from six views the caller passes, and keeps a dirty-flag
 * word that invalidateAll sets and executeBindings clears, binding nothing else.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding3 extends RefreshListBinding2 {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Neither an initializer nor the constructor here sets it, so it starts at 0 and
   * hasPendingBindings returns false until invalidateAll first runs.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364975, 1);
    sViewsWithIds.put(2131362957, 2);
    sViewsWithIds.put(2131364558, 3);
    sViewsWithIds.put(2131365187, 4);
    sViewsWithIds.put(2131363598, 5);
    sViewsWithIds.put(2131365502, 6);
  }

  public RefreshListBinding3(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ImageView btnAdd, @NonNull LinearLayout lnname, @NonNull TextView tvTitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView emptyText,
      @NonNull TextView countText) {
    super(bindingComponent, root, btnAdd, lnname, tvTitle, swipeRefreshLayout, emptyText, countText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the layout dirty, then asks ViewDataBinding to schedule a pass that ends in
      // executeBindings, which resets the word to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false tells ViewDataBinding that no observed field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
