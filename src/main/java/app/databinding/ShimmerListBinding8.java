/*
 * Binds a list screen with two nested LinearLayouts, two recycler views, a shimmer and a label.
 * mapBindings fills 7 slots, and the private constructor passes four of them, by index, to
 * ReportBinding. It then clears the tags of the two outer layouts, registers the root and
 * invalidates once. The dirty flag is kept by invalidateAll, executeBindings and
 * hasPendingBindings, and no view is written.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding8 extends ReportBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The table starts at slot 2, because slots 0 and 1 go to the two tagged LinearLayouts.
    sViewsWithIds.put(2131364527, 2);
    sViewsWithIds.put(2131364211, 3);
    sViewsWithIds.put(2131363407, 4);
    sViewsWithIds.put(2131365424, 5);
    sViewsWithIds.put(2131364210, 6);
  }

  public long mDirtyFlags = -1L;

  public ShimmerListBinding8(DataBindingComponent bindingComponent, View root) {
    // Asks for 7 slots: 0 and 1 for the tagged layouts and 2 to 6 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ShimmerListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the LinearLayout, slot 6 the first recycler view, slot 3 the second and slot 2 the
    // shimmer.
    super(bindingComponent, root, (LinearLayout) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Changes the flag from the initial -1 to 1 and schedules one rebind.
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
          // True from invalidateAll until executeBindings, and false after that.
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
