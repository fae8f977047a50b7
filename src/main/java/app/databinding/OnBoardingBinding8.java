/*
 * Binds a layout with an app bar, a list and two included layouts through a 10-slot map. The root
 * LinearLayout fills slot 0, the AppBarLayout slot 1 and a LinearLayout slot 2; two includes fill
 * slots 3 and 4, and five id views fill slots 5 to 9. The typed slots go to the superclass. The
 * two included bindings are linked as children and follow this binding through invalidation,
 * pending checks and execution, emptyState first.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingBinding8 extends WatchListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The root at slot 0 hosts content_no_data_layout into slot 4, and slot 1 hosts
        // toolbar_on_boarding into slot 3.
        sIncludes.setIncludes(0, new String[]{"content_no_data_layout"},
                new int[]{4}, new int[]{R.layout.content_no_data_layout});
        sIncludes.setIncludes(
                1, new String[]{"toolbar_on_boarding"},
                new int[]{3}, new int[]{R.layout.toolbar_on_boarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_is, 5);
        sViewsWithIds.put(R.id.footer_wl, 6);
        sViewsWithIds.put(R.id.footer_watch_list, 7);
        sViewsWithIds.put(R.id.shimmer, 8);
        sViewsWithIds.put(R.id.list, 9);
    }

    public OnBoardingBinding8(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private OnBoardingBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The typed slots go up in the superclass's parameter order; for example, slot 1 is the
        // AppBarLayout, slot 4 the included empty state and slot 9 the RecyclerView.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (ImageTextBinding3) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[9], (ShimmerFrameLayout) bindings[8], (LinearLayout) bindings[2], (ToolbarOnBoardingBinding) bindings[3]);

        // Clears the mapping tag through the inherited appBar field rather than through the array.
        appBar.setTag(null);
        if (toolbarContainer != null) {
            setContainedBinding(toolbarContainer);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; emptyState is checked before
        // toolbarContainer.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this binding dirty, and both children are then invalidated.
            dirtyFlags = 4;
        }
        emptyState.invalidateAll();
        toolbarContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // Children run in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(emptyState);
        executeBindingsOn(toolbarContainer);

    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
