/*
 * Composes a screen from three included layouts plus three id-mapped views, and forwards each
 * binding step to the included bindings. sIncludes tells mapBindings which slots hold nested
 * layouts and which parent slot contains each one. The constructor registers the included bindings
 * as contained, clears tags on the container views, attaches to the root and invalidates.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's flag first and
 * then on headerBinding, bodyBinding and footerBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBindingImpl extends SectionBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count, matching the size passed to mapBindings. Each setIncludes call
        // gives the parent slot (0, 1 or 2), the included layout's name, the slot that receives
        // its binding, and its layout id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"content_no_inv_profile"}, new int[] {6}, new int[] {2131558605});
        sIncludes.setIncludes(1, new String[] {"content_loading_for_pagination"}, new int[] {5}, new int[] {2131558597});
        sIncludes.setIncludes(2, new String[] {"content_mfu_profile_tool_bar"}, new int[] {4}, new int[] {2131558600});
        // Mapped ids use slots 7 to 9, after the include slots 4 to 6, so every index in the
        // 10-slot array is distinct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364544, 7);
        sViewsWithIds.put(2131365279, 8);
        sViewsWithIds.put(2131364466, 9);
    }
    public long mDirtyFlags = -1L;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 6 hold the bindings that mapBindings created for the includes, passed in
        // the base constructor's order.
        super(bindingComponent, root, (LoadingBinding2) bindings[5], (ProfileToolBarBinding) bindings[4], (HeaderBinding) bindings[6]);
        // the included layouts' bindings report to this one
        ViewDataBinding body = this.bodyBinding;
        // The null check skips an include whose slot was left null.
        if (body != null) {
            setContainedBinding(body);
        }
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding footer = this.footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this flag is cleared, so each one applies its own pending work
        // within the same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(footerBinding);
    }
    @Override
    
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child still pending keeps the whole screen pending, even when this flag is 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only nonzero matters to hasPendingBindings, so the position of this bit does not
            // change behaviour here.
            mDirtyFlags = 0x8;
        }
        // The children are invalidated before requestRebind, so the single scheduled pass finds
        // all of them dirty.
        headerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
