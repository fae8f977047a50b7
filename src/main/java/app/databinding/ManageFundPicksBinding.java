/*
 * Binds a screen whose root contains two included layouts, each with its own binding. The include
 * table tells mapBindings to put one include's binding in slot 4 and the other's in slot 3, and
 * the constructor hands both to DualSectionBinding. This binding then acts as their parent:
 * invalidating it also invalidates both children, and executing it runs their pending bindings
 * after clearing its own flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ManageFundPicksBinding extends DualSectionBinding  {

	/**
	 * Sized for 5 slots, the same count passed to ViewDataBinding.mapBindings below. The two numbers must agree.
	 */
	public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

	public long dirtyFlags = -1L;

	static {
    // The view in slot 1 contains an include of content_manage_fund_picks, whose binding goes to
    // slot 4 and is later cast to SearchListBinding2.
    includedLayouts.setIncludes(1,
        new String[] {"content_manage_fund_picks"},
        new int[] {4},
        new int[] {2131558599});
    // Likewise for slot 2: content_tool_bar_transactions is bound into slot 3 and later cast to
    // IconTitleBinding.
    includedLayouts.setIncludes(2,
        new String[] {"content_tool_bar_transactions"},
        new int[] {3},
        new int[] {2131558615});
  }

  public ManageFundPicksBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, null));
  }

  private ManageFundPicksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (IconTitleBinding) bindings[3], (SearchListBinding2) bindings[4]);
    // make this binding the parent of the included bindings
    if (primarySection != null) {
      setContainedBinding(primarySection);
    }
    if (secondarySection != null) {
      setContainedBinding(secondarySection);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((AppBarLayout) bindings[2]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(primarySection);
    executeBindingsOn(secondarySection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (primarySection.hasPendingBindings()) {
      return true;
    }
    if (secondarySection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This class only ever compares the flag with 0, so the 4 simply marks the binding as
      // pending.
      dirtyFlags = 4L;
    }
    primarySection.invalidateAll();
    secondarySection.invalidateAll();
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
