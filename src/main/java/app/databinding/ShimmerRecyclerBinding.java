/*
 * Binds a list screen with a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout, with no
 * variables. The public constructor has mapBindings fill eight slots. The private constructor
 * passes all eight to the base class, clears the tag on the inherited contentLayout, tags root
 * with this binding and invalidates. One lock-guarded long records whether bindings are pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecyclerBinding extends ShimmerListBindingBase {

    /**
     * Covers slots 3 to 7 only; slots 0 to 2 have no entry. Every value must stay below the slot
     * count of 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364670, 3);
        viewIdMap.put(2131364416, 4);
        viewIdMap.put(2131363689, 5);
        viewIdMap.put(2131363719, 6);
        viewIdMap.put(2131364530, 7);
    }

    public ShimmerRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ShimmerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not slot numbers: slot 0, a RelativeLayout, goes
        // fourth and slot 2 goes seventh, so both sides must change together.
        this(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (RecyclerView) bindings[4], (ShimmerFrameLayout) bindings[7], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[3]);
        // -1 marks everything as pending until invalidateAll sets the flags to 1.
        dirtyFlags = -1L;
        // contentLayout is inherited from the base class. Its tag is cleared before setRootTag
        // attaches this binding to root.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ShimmerRecyclerBinding(DataBindingComponent bindingComponent, View root, LinearLayout headerMainLayout, LinearLayout headerSecondaryLayout, LinearLayout containerLayout, RelativeLayout titlePrimaryLayout, RecyclerView primaryRecycler, ShimmerFrameLayout shimmerContainer, RelativeLayout headerContainer, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, headerMainLayout, headerSecondaryLayout, containerLayout, titlePrimaryLayout, primaryRecycler, shimmerContainer, headerContainer, swipeRefreshLayout);
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
