/*
 * Binds a coordinator layout with an app bar, an included toolbar layout and a list, passing them
 * to AppBarListBinding. The include table places the toolbar's binding in slot 2, the id table
 * places the list in slot 3, and the app bar sits in slot 1. The included binding is registered as
 * a child, so invalidateAll and executeBindings reach it, and hasPendingBindings reports true
 * while either has work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingToolbarBinding extends AppBarListBinding  {

	/**
	 * 4 slots, 0 through 3. It must match the count passed to ViewDataBinding.mapBindings, and the highest slot used,
	 * 3, is one below it.
	 */
	public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);

	public static final SparseIntArray viewsWithIds;

	public long dirtyFlags = -1L;

	static {
    includedLayouts.setIncludes(1,
        new String[] {"toolbar_on_boarding"},
        new int[] {2},
        new int[] {2131559140});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131364456, 3);
  }

  public OnBoardingToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private OnBoardingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (LoaderBinding) bindings[2]);
    // appBar is the superclass's field, stored from slot 1 by the super call, so this line depends
    // on that constructor having set it.
    appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // make this binding the parent of the included toolbar binding
    if (toolbarSection != null) {
      setContainedBinding(toolbarSection);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(toolbarSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked after this binding's own flag, so a clean parent with a pending toolbar still
    // reports work.
    if (toolbarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    toolbarSection.invalidateAll();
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
