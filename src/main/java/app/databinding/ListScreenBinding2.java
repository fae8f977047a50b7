/*
 * Concrete binding for a list screen. A static table gives nine view ids the slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root CoordinatorLayout in slot 0. The private
 * constructor then passes six of those views up to LoadingListBinding. With nothing bound to data,
 * the dirty flag only records whether a rebind pass is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class ListScreenBinding2 extends LoadingListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131363202, 1);
    sViewsWithIds.put(2131366135, 2);
    sViewsWithIds.put(2131363963, 3);
    sViewsWithIds.put(2131364461, 4);
    sViewsWithIds.put(2131364460, 5);
    sViewsWithIds.put(2131362913, 6);
    sViewsWithIds.put(2131362095, 7);
    sViewsWithIds.put(2131363709, 8);
    sViewsWithIds.put(2131363771, 9);
  }

  public ListScreenBinding2(DataBindingComponent bindingComponent, final View root) {
    // the views are looked up before the superclass constructor receives them
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ListScreenBinding2(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments go in the order LoadingListBinding expects, not in slot order: slot 7 comes first,
    // and the two RecyclerViews go in as slot 5 and then slot 4.
    super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[8], (AVLoadingIndicatorView) bindings[9], (RecyclerView) bindings[5], (RecyclerView) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing to evaluate, so running the bindings only marks them clean.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // False only when the flag is exactly 0.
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
    // Asks the framework to schedule executeBindings after the flag is set.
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
