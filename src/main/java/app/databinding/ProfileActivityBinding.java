/*
 * Concrete binding for a profile screen made of three included layouts plus a few plain views,
 * none bound to data. mapBindings fills ten slots, and the private constructor passes the three
 * include bindings to BaseProfileBinding and registers each one as a child. The lifecycle methods
 * clear, check and invalidate this binding's flag together with all three children's.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileActivityBinding extends BaseProfileBinding {

    /**
     * Each setIncludes call files one include under the index of its parent view: slot 6 under the
     * root at 0, slot 5 under slot 1, and slot 4 under slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"content_no_inv_profile"}, new int[]{6}, new int[]{2131558605});
        sIncludes.setIncludes(1, new String[]{"content_loading_for_pagination"}, new int[]{5}, new int[]{2131558597});
        sIncludes.setIncludes(2, new String[]{"content_nse_profile_tool_bar"}, new int[]{4}, new int[]{2131558606});
        // Plain views fill slots 7 to 9. Slots 1 to 3 are not listed here; the constructor reads
        // them as containers and clears their tags.
        viewIdIndices.put(2131364542, 7);
        viewIdIndices.put(2131365280, 8);
        viewIdIndices.put(2131364455, 9);
    }

    public long mDirtyFlags = -1;

    public ProfileActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIdIndices));
    }

    private ProfileActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes arrive as binding objects and are cast in the order BaseProfileBinding
        // takes them: slot 5, then 6, then 4.
        super(bindingComponent, root, (LoadingBinding2) bindings[5], (SummaryRowBinding3) bindings[6], (NseProfileToolBarBinding) bindings[4]);
        // Views mapped from the layout but not kept by this binding; cast only to check their types
        RecyclerView.class.cast(bindings[9]);
        ShimmerFrameLayout.class.cast(bindings[7]);
        TextView.class.cast(bindings[8]);
        // Each include becomes a child so its rebind requests go through this binding; the null
        // checks skip any include field left null.
        if (this.contentLoading != null) {
            setContainedBinding(this.contentLoading);
        }
        if (this.contentNseProfileToolBar != null) {
            setContainedBinding(this.contentNseProfileToolBar);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        if (this.contentNoInvProfile != null) {
            setContainedBinding(this.contentNoInvProfile);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
        // The children rebind after this flag is cleared, starting with contentNseProfileToolBar,
        // then contentLoading, then contentNoInvProfile.
        executeBindingsOn(this.contentNseProfileToolBar);
        executeBindingsOn(this.contentLoading);
        executeBindingsOn(this.contentNoInvProfile);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentNseProfileToolBar.hasPendingBindings()) {
            return true;
        }
        if (this.contentLoading.hasPendingBindings()) {
            return true;
        }
        if (this.contentNoInvProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 8 is this binding's bit. Each child is invalidated before requestRebind so the
                // scheduled pass finds all of them dirty.
                mDirtyFlags = 8;
        }
        this.contentNseProfileToolBar.invalidateAll();
        this.contentLoading.invalidateAll();
        this.contentNoInvProfile.invalidateAll();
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
