/*
 * Concrete shimmer list binding. Construction maps a 5-slot array, passes the list and the shimmer
 * to ShimmerListBinding5, clears the tags on the coordinator root and the list, and requests a
 * first rebind. A dirty flag is its only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer list under a coordinator root; the id table starts at index 2 because slots 0 and 1 hold
 * the root and the list.
 */
public final class ShimmerRecyclerBinding2 extends ShimmerListBinding5 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes the shimmer layout passed to the superclass.
        sViewsWithIds.put(2131364985, 2);
        sViewsWithIds.put(2131364546, 3);
        sViewsWithIds.put(2131364462, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ShimmerRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShimmerRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list and slot 2 the shimmer; ShimmerListBinding5 supplies the nulls for
        // the other superclass parameters.
        super(bindingComponent, root, (RecyclerView) bindings[1], (ShimmerFrameLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
        setRootTag(root);
        // The last step, after both tags are cleared and the root is tagged.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
