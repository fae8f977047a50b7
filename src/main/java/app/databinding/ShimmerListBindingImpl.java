/*
 * Binds a screen of three lists and a shimmer layout. mapBindings fills eight slots with no
 * includes. The constructor hands six of them to ShimmerListBinding4, clears two binding tags,
 * stores itself on root and schedules a rebind. It keeps no state but mDirtyFlags, guarded by the
 * instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBindingImpl extends ShimmerListBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131364529, 2);
        viewIdMap.put(2131363965, 3);
        viewIdMap.put(2131364469, 4);
        viewIdMap.put(2131364471, 5);
        viewIdMap.put(2131364470, 6);
        viewIdMap.put(2131362579, 7);
    }

    public ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topLayout comes from slot 0, shimmerView from slot 2 and bottomLayout from slot 7. The
        // lists do not follow their names' order: firstList is slot 4, secondList is slot 6 and
        // thirdList is slot 5.
        super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[7], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[2]);
        // topLayout is slot 0, so this clears that slot's tag, and the next line clears slot 1's.
        topLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
