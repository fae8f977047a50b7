/*
 * Binds a profile screen made of three included layouts (a toolbar, a loading panel and a profile
 * header) plus a list and a shimmer. The include table and the id table let mapBindings fill 10
 * slots. The private constructor passes four slots to ProfileBindingBase, keeps the toolbar
 * binding itself and registers all three includes as contained. Every later call (invalidateAll,
 * executeBindings, hasPendingBindings) then goes on to the same three child bindings, so they are
 * dirtied, run and checked together with this one.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBinding2 extends ProfileBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(10);
    // Each setIncludes call names a parent slot (0, 1 or 2), the layout included inside it, and
    // the slot that receives its binding (6, 5 and 4 in that order).
    sIncludes.setIncludes(0
        , new String[] {"content_no_inv_profile"}
        , new int[] {6}
        , new int[] {2131558605});
    sIncludes.setIncludes(1
        , new String[] {"content_loading_for_pagination"}
        , new int[] {5}
        , new int[] {2131558597});
    sIncludes.setIncludes(2
        , new String[] {"content_mfu_profile_tool_bar"}
        , new int[] {4}
        , new int[] {2131558600});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364532, 7);
    sViewsWithIds.put(2131365279, 8);
    sViewsWithIds.put(2131364434, 9);
  }

  public long mDirtyFlags = -1L;

  /**
   * Not passed to the superclass, so it is kept here and typed only as ViewDataBinding.
   */
  private final ViewDataBinding toolBar;

  public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the loading binding, slot 6 the header binding, slot 7 the list and slot 8 the
    // shimmer.
    super(bindingComponent, root, (LoadingBinding2) bindings[5], (SummaryRowBinding3) bindings[6], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[8]);
    // Slot 4 is filled by the third include, content_mfu_profile_tool_bar.
    toolBar = (ViewDataBinding) bindings[4];
    // All three children are registered before setRootTag and invalidateAll, so the first
    // invalidate already reaches them.
    setContainedBinding(toolBar);
    setContainedBinding(profileHeader);
    setContainedBinding(loadingBinding);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((AppBarLayout) bindings[2]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One flag bit, 0x8, marks this binding dirty until executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated in the same order in which they are registered and executed:
    // toolbar, header, loading.
    toolBar.invalidateAll();
    profileHeader.invalidateAll();
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
      // This binding's flags are cleared first, and then each child's bindings are run in turn.
      executeBindingsOn(toolBar);
      executeBindingsOn(profileHeader);
      executeBindingsOn(loadingBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Checks its own flag first, then each child in order, and returns true at the first one
      // with work pending.
      if (toolBar.hasPendingBindings()) {
          return true;
      }
      if (profileHeader.hasPendingBindings()) {
          return true;
      }
      if (loadingBinding.hasPendingBindings()) {
          return true;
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
