/*
 * Binds a profile list screen rooted at a CoordinatorLayout. It has two included layouts, in slots
 * 3 and 4, plus a RecyclerView and a shimmer layout. The constructor fills seven slots, registers
 * both included bindings as children of this one and clears the tags of three container views. The
 * dirty flag and the two children are handled together: hasPendingBindings checks this binding and
 * then each child, executeBindings clears the flag and runs both children, and invalidateAll marks
 * all three before it requests a single rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProfileContentBinding extends PendingOnboardListBinding {
    /**
     * The include inside slot 0 fills slot 4, and the include inside slot 1 fills slot 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"content_no_inv_profile"}, new int[]{4}, new int[]{2131558605});
        sIncludes.setIncludes(1, new String[]{"content_loading_for_pagination"}, new int[]{3}, new int[]{2131558597});
        sViewsWithIds.put(2131364541, 5);
        sViewsWithIds.put(2131364452, 6);
    }

    /**
     * Starts at 0; the constructor sets it to -1 right after super, and then invalidateAll sets it
     * to 4.
     */
    public long mDirtyFlags;

    public ProfileContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes profileHeader and slot 4 becomes loadingBinding, matching the include
        // table; slot 6 is the list and slot 5 is the shimmer layout.
        super(bindingComponent, root, (LoadingBinding2) bindings[3], (SummaryRowBinding3) bindings[4], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[5]);
        mDirtyFlags = -1L;

        // the included layouts point back to this binding
        ViewDataBinding header = profileHeader;
        // setContainedBinding records this binding as the child's container; the null check skips
        // that step when the field is null.
        if (header != null) setContainedBinding(header);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);

        ViewDataBinding loading = loadingBinding;
        if (loading != null) setContainedBinding(loading);

        setRootTag(root);
        // Runs last, after both children are registered, so that the first rebind covers them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending changes makes the parent pending; the checks stop at the first true
        // result.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        // With this flag clear and the header clean, the result is whatever the loading child
        // reports.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings. The header runs first, then the
        // loading child.
        executeBindingsOn(profileHeader);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested, so 4 simply marks the binding pending.
            mDirtyFlags = 4;
        }
        profileHeader.invalidateAll();
        loadingBinding.invalidateAll();
        // Both children are invalidated first, so the one scheduled pass sees all three as dirty.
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
