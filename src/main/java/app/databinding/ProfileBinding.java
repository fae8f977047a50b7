/*
 * Binds a list layout whose root includes a layout bound as ContentNoInvProfileBinding. A
 * LinearLayout, the included binding, a RecyclerView and a ShimmerFrameLayout go to the
 * superclass. Every binding call is forwarded to the stateView child after this binding's own
 * dirtyFlags is updated.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class ProfileBinding extends ShimmerListBinding6 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  static {
    // The layout included inside the root view in slot 0 is bound into slot 2, which the
    // constructor casts to ContentNoInvProfileBinding.
    sIncludes.setIncludes(0, new String[] {"content_no_inv_profile"}, new int[] {2}, new int[] {2131558605});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids place the RecyclerView in slot 3 and the ShimmerFrameLayout in slot 4.
    sViewsWithIds.put(2131364208, 3);
    sViewsWithIds.put(2131364527, 4);
  }

  public long dirtyFlags = -1L;

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (ContentNoInvProfileBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]);
    // Clears the tag mapBindings used to find this view, before the child is attached.
    this.listContainer.setTag(null);

    if (this.stateView != null) {
      setContainedBinding(this.stateView);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag ties the root view to this binding, and invalidateAll then marks both levels
    // dirty for the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Cleared under the lock before the child runs, so an invalidation arriving during the
        // pass is kept.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(this.stateView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding reports pending work if either its own flag is nonzero or the child has pending
    // bindings.
    if (this.stateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 2;
    }
    // Marks the child dirty too, so the one pass scheduled by requestRebind updates both.
    this.stateView.invalidateAll();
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
