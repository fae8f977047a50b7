/*
 * Concrete binding for a drawer dashboard. It maps the layout's views and two included layouts
 * into fourteen slots and passes them to the drawer base class. The navigation header binding is
 * treated as a child. Invalidation, the pending check and execution each handle this binding's own
 * flag and then forward to the header, so both refresh together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DashboardBinding4 extends DrawerBindingBase {
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(14);

  public static final SparseIntArray viewIdToIndex;

  static {
    // Inside the view at slot 0, the include named here fills slot 3 with its binding. The next
    // call puts the other include, which sits inside slot 1, at slot 2.
    includedLayouts.setIncludes(0, 
      new String[] {"layout_financial_tool"},
      new int[] {3},
      new int[] {2131558941});
    includedLayouts.setIncludes(1, 
      new String[] {"content_dashboard_broker"},
      new int[] {2},
      new int[] {2131558568});
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131361915, 4);
    viewIdToIndex.put(2131361916, 5);
    viewIdToIndex.put(2131363267, 6);
    viewIdToIndex.put(2131363190, 7);
    viewIdToIndex.put(2131362830, 8);
    viewIdToIndex.put(2131363273, 9);
    viewIdToIndex.put(2131366044, 10);
    viewIdToIndex.put(2131363286, 11);
    viewIdToIndex.put(2131363930, 12);
    viewIdToIndex.put(2131364445, 13);
  }

  public long dirtyFlags = -1L;

  public DashboardBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
  }

  // Receives the views and included bindings found in the layout.
  private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, from the first include, is passed as the header binding. Slot 2 is passed as the
    // dashboard content binding.
    super(bindingComponent, root, (Toolbar) bindings[5], (ClientHomeNavHeaderBinding) bindings[3], (DashboardBindingBase) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[13])
    ;
    // Registers the header as a child of this binding.
    setContainedBinding(navHeaderBinding);
    ringView.setTag(null);
    contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass, because hasPendingBindings only compares the
        // flag against 0.
        dirtyFlags = 0x4L;
    }
    navHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work even when this binding is clean but the header is not.
    if (navHeaderBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears its own flag first, then runs the header's pending bindings.
    executeBindingsOn(navHeaderBinding);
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
