/*
 * Binds a dashboard layout that has two included layouts. It passes their child bindings, a
 * toolbar, a DrawerLayout root, a LinearLayout content view, several image views and a
 * RecyclerView to the superclass. Each pass runs on two levels: invalidateAll marks this binding
 * and both children dirty, hasPendingBindings checks all three, and executeBindings clears its own
 * flag and then runs each child. This binding holds no variables of its own, so the flag only
 * records that a pass is owed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class DashboardBrokerBinding extends DashboardBrokerBase {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(14);
  static {
    // The root view in slot 0 includes one layout into slot 3, and the view in slot 1 includes
    // another into slot 2. The constructor casts slot 3 to ClientHomeNavHeaderBinding and slot 2
    // to BrokerDashboardContent.
    sIncludes.setIncludes(0, new String[] {"layout_financial_tool"}, new int[] {3}, new int[] {2131558941});
    sIncludes.setIncludes(1, new String[] {"content_dashboard_broker_v4"}, new int[] {2}, new int[] {2131558569});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to the slot in the 14-entry bindings array where mapBindings
    // stores that view.
    sViewsWithIds.put(2131361915, 4);
    sViewsWithIds.put(2131361916, 5);
    sViewsWithIds.put(2131363267, 6);
    sViewsWithIds.put(2131363190, 7);
    sViewsWithIds.put(2131362830, 8);
    sViewsWithIds.put(2131363273, 9);
    sViewsWithIds.put(2131366044, 10);
    sViewsWithIds.put(2131363286, 11);
    sViewsWithIds.put(2131363930, 12);
    sViewsWithIds.put(2131364417, 13);
  }

  public long dirtyFlags = -1L;

  public DashboardBrokerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  /**
   * The casts depend on the slot layout set by sIncludes and sViewsWithIds. Moving an entry there
   * without changing the matching cast here makes a cast fail.
   */
  private DashboardBrokerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.Toolbar) bindings[5], (ClientHomeNavHeaderBinding) bindings[3], (BrokerDashboardContent) bindings[2], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (android.widget.FrameLayout) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[13]);
    // attach the included layouts to this parent binding
    setContainedBinding(financialToolBinding);
    setContainedBinding(brokerDashboardContent);
    // Clears the tags on the root and content views that mapBindings used to find them.
    this.drawerLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flag is cleared under the lock before the children run, so an invalidation during
        // the pass sets it again.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(brokerDashboardContent);
    executeBindingsOn(financialToolBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Returns true as soon as any of the three levels is dirty. Both children must be clean for
    // the result to be false.
    if (brokerDashboardContent.hasPendingBindings()) {
        return true;
    }
    if (financialToolBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending pass. Here 4 is set, then both children are
        // invalidated before requestRebind schedules the pass.
        this.dirtyFlags = 4;
    }
    brokerDashboardContent.invalidateAll();
    financialToolBinding.invalidateAll();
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
