/*
 * Binds a layout whose AppBarLayout includes a toolbar layout. The included binding, a
 * MaterialButton, a RecyclerView and a TextView go to the superclass. Binding work is passed on to
 * the contentView child: invalidateAll dirties both levels, hasPendingBindings checks both, and
 * executeBindings clears its own flag before running the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class OnBoardingBinding5 extends AppBarListBinding2 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  static {
    // The layout included inside the view in slot 1 is bound into slot 2, which is cast to
    // ToolbarOnBoardingBinding.
    sIncludes.setIncludes(1, new String[] {"toolbar_on_boarding"}, new int[] {2}, new int[] {2131559140});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3, 4 and 5 are filled from these ids and cast to the RecyclerView, the TextView and
    // the MaterialButton.
    sViewsWithIds.put(2131364403, 3);
    sViewsWithIds.put(2131365424, 4);
    sViewsWithIds.put(2131362023, 5);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1L;

  public OnBoardingBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OnBoardingBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.google.android.material.button.MaterialButton) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (ToolbarOnBoardingBinding) bindings[2], (android.widget.TextView) bindings[4]);
    this.appBarLayout.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    if (this.contentView != null) {
      // Makes this binding the container of the child, so the child's rebinds go through this
      // binding.
      setContainedBinding(this.contentView);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The child runs after the flag is cleared. An invalidation during the child's pass marks this
    // binding dirty again.
    executeBindingsOn(this.contentView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child makes this return true even when this binding's own flag is 0.
    if (this.contentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 2;
    }
    // The child is invalidated before requestRebind, so one scheduled pass covers both levels.
    this.contentView.invalidateAll();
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
