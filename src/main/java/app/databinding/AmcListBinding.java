/*
 * Binds a layout with a nested included row to the MelroViaBinding fields and keeps that row's
 * binding in step with its own dirty state. The constructor locates the views through mapBindings,
 * hands the chosen ones to the base, attaches the included binding and then invalidates
 * everything. After that, invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding first and then on amcListItem.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import lorvabex.client.fragments.melrovia.EnhancedWrapContentViewPager;

public final class AmcListBinding extends MelroViaBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before the child runs, so an invalidateAll that lands
        // after this point leaves the flag nonzero and marks a fresh rebind.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(amcListItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Read outside the lock because the included binding keeps its own flags; the layout is
        // pending when either side is.
        if (amcListItem.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true; the child is invalidated too, and
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        amcListItem.invalidateAll();
        this.requestRebind();
    }

    public AmcListBinding(DataBindingComponent bindingComponent, final View root) {
        // Nine slots: 0 and 1 hold the LinearLayout and RelativeLayout whose tags are cleared
        // below, 2 holds the included binding, and 3 to 8 hold the views listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, AmcListBinding.viewsWithIds));
    }

    private AmcListBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts go by the base constructor's order: slot 5 becomes searchText, 2 amcListItem,
        // 8 viewPager and 6 tabLayout.
        super(bindingComponent, root, (TextInputEditText) bindings[5], (IconRowBinding) bindings[2], (EnhancedWrapContentViewPager) bindings[8], (TabLayout) bindings[6]);
        final ViewDataBinding amcListItem = this.amcListItem;
        // A child is attached only when the include was found, so its rebinds are driven through
        // this parent binding.
        if (amcListItem != null) {
            setContainedBinding(amcListItem);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.setRootTag(root);
        // Runs last, so the first rebind is requested only after the child is attached and the
        // root is tagged.
        this.invalidateAll();
    }

    static {
        // the included "item_amc_list" layout sits at index 2 inside index 1
        (includes = new IncludedLayouts(9)).setIncludes(1, new String[] { "item_amc_list" }, new int[] { 2 }, new int[] { 2131558888 });
        (viewsWithIds = new SparseIntArray()).put(2131362275, 3);
        AmcListBinding.viewsWithIds.put(2131364981, 4);
        AmcListBinding.viewsWithIds.put(2131362684, 5);
        AmcListBinding.viewsWithIds.put(2131364673, 6);
        AmcListBinding.viewsWithIds.put(2131366239, 7);
        AmcListBinding.viewsWithIds.put(2131363996, 8);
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
