/*
 * Binds a layout whose view in slot 1 holds an included toolbar layout. It hands the included
 * ActionBarBinding, a TabLayout and a CustomViewPager to the superclass, and every binding pass is
 * passed on to that one child binding. dirtyFlags only records whether a pass is pending:
 * invalidateAll raises it on this binding and the child, and executeBindings clears it and then
 * runs the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class BseProfileBinding extends TabPagerBinding2 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  static {
    // The layout included inside the view in slot 1 is bound into slot 2, which the constructor
    // casts to ActionBarBinding.
    sIncludes.setIncludes(1, new String[] {"content_bse_profile_tool_bar"}, new int[] {2}, new int[] {2131558564});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364673, 3);
    sViewsWithIds.put(2131366278, 4);
  }

  /**
   * A nonzero value means a binding pass is pending. The -1 holds only until the constructor's
   * invalidateAll sets 2.
   */
  public long dirtyFlags = -1L;

  public BseProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings fills five slots. Slot 0 is the root LinearLayout, slot 1 the AppBarLayout, slot 2
   * the included binding, and slots 3 and 4 the views keyed in sViewsWithIds.
   */
  private BseProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ActionBarBinding) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[3], (lorvabex.utils.CustomViewPager) bindings[4]);
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    ((com.google.android.material.appbar.AppBarLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flag is cleared under the lock before the child runs, so an invalidateAll arriving
        // during the pass marks it dirty again and is not lost.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(this.headerLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A dirty child also counts, so this returns true while the child has pending work even if
    // this binding's own flag is 0.
    if (this.headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 2;
    }
    this.headerLayout.invalidateAll();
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
