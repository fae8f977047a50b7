/*
 * Binding for a CoordinatorLayout screen whose three included layouts become child bindings.
 * mapBindings fills a 10-slot array from includedLayouts and sparseViewIds, and the private
 * constructor hands slots 4, 5 and 6 to PanelBinding2 as the action-bar, loading and summary-row
 * bindings. The base exposes them as headerBinding, listBinding and footerBinding. invalidateAll,
 * executeBindings and hasPendingBindings visit these children in list, header, footer order after
 * handling the own mDirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBinding4 extends PanelBinding2  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseViewIds;
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(10);
        // Each include sits in a different parent: the root at slot 0 holds slot 6, the
        // LinearLayout at slot 1 holds slot 5, and the AppBarLayout at slot 2 holds slot 4.
        includedLayouts.setIncludes(0, 
            new String[] {"content_no_inv_profile"},
            new int[] {6},
            new int[] {2131558605});
        includedLayouts.setIncludes(1, 
            new String[] {"content_loading_for_pagination"},
            new int[] {5},
            new int[] {2131558597});
        includedLayouts.setIncludes(2, 
            new String[] {"content_bse_profile_tool_bar"},
            new int[] {4},
            new int[] {2131558564});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(2131364537, 7);
        sparseViewIds.put(2131365279, 8);
        sparseViewIds.put(2131364448, 9);

    }

    public ProfileBinding4(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 3 are containers whose tags are cleared below, 4 to 6 are the included
        // bindings, and 7 to 9 are views found through sparseViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent, (ActionBarBinding) bindings[4], (LoadingBinding2) bindings[5], (SummaryRowBinding3) bindings[6]);
        // Each child is registered so that its rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.listBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        setContainedBinding(this.footerBinding);
        // The layout tags on the four containers were cleared above; the root now carries this
        // binding as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(listBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks this binding as pending; the children are invalidated
                // next so that they also rebind fully.
                mDirtyFlags = 0x8L;
        }
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding pending, even when the own flag is zero.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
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
