/*
 * Binds a list screen of five slots: a container, an included empty-state layout, a recycler and a
 * shimmer view go to ShimmerListBinding12, and the include is registered as a contained binding.
 * Invalidation, pending checks and execution are passed on to that include after this binding's
 * own dirty flags are handled.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProfileListBinding extends ShimmerListBinding12 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(5);
    // The include inside the slot-0 view is bound into slot 2 and cast to SummaryRowBinding3 to
    // become emptyState.
    sIncludes.setIncludes(0, new String[] {"content_no_inv_profile"}, new int[] {2}, new int[] {2131558605});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364208, 3);
    sViewsWithIds.put(2131364527, 4);
  }

  public ProfileListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Takes the views and included bindings that mapBindings found under the root
  private ProfileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (SummaryRowBinding3) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4]);
    // container is bindings[1], stored by the superclass; its plain tag is cleared here.
    this.container.setTag(null);
    ViewDataBinding emptyState = this.emptyState;
    if (emptyState != null) {
      setContainedBinding(emptyState);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(emptyState);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // ShimmerListBinding12 reserves one local field, whose bit is 1, so 2 is the next bit;
      // emptyState is invalidated too, keeping hasPendingBindings true until both have executed.
      mDirtyFlags = 2L;
    }
    emptyState.invalidateAll();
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
