/*
 * Concrete binding for a transactions screen. Slot 1 is an AppBarLayout that includes
 * content_tool_bar_transactions as an IconTitleBinding in slot 2, and slots 3–21 come from
 * viewIdToIndex. Only the app bar goes to ItemAppBarBaseBinding. The included binding is kept in
 * reTranTabBar and registered as a child, and it is then invalidated, executed and checked for
 * pending work together with this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsBinding extends ItemAppBarBaseBinding {
    /**
     * Sized 22 to match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(22);
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1L;
    /**
     * Set once, in the private constructor, from slot 2.
     */
    public final IconTitleBinding reTranTabBar;

    static {
        includedLayouts.setIncludes(1, new String[]{"content_tool_bar_transactions"}, new int[]{2}, new int[]{2131558615});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364675, 3);
        viewIdToIndex.put(2131364218, 4);
        viewIdToIndex.put(2131364837, 5);
        viewIdToIndex.put(2131364577, 6);
        viewIdToIndex.put(2131364019, 7);
        viewIdToIndex.put(2131364862, 8);
        viewIdToIndex.put(2131362614, 9);
        viewIdToIndex.put(2131364926, 10);
        viewIdToIndex.put(2131362684, 11);
        viewIdToIndex.put(2131364231, 12);
        viewIdToIndex.put(2131364861, 13);
        viewIdToIndex.put(2131364594, 14);
        viewIdToIndex.put(2131364020, 15);
        viewIdToIndex.put(2131363647, 16);
        viewIdToIndex.put(2131365623, 17);
        viewIdToIndex.put(2131364325, 18);
        viewIdToIndex.put(2131364119, 19);
        viewIdToIndex.put(2131364107, 20);
        viewIdToIndex.put(2131365454, 21);
    }

    public TransactionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdToIndex));
    }

    private TransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed up; slots 3–21 are mapped but not kept by this class.
        super(bindingComponent, root, (AppBarLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // If slot 2 is null, the field stays null and registration below is skipped.
        this.reTranTabBar = (IconTitleBinding) bindings[2];
        if (this.reTranTabBar != null) {
            setContainedBinding(this.reTranTabBar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding after this binding's own flag is cleared.
        executeBindingsOn(this.reTranTabBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked only when this binding's own flag is 0.
        if (this.reTranTabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 before the child is invalidated and the rebind requested; any nonzero value
            // reads as pending.
            this.mDirtyFlags = 1L;
        }
        this.reTranTabBar.invalidateAll();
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
