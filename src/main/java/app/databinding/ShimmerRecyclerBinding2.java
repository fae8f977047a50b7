package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import e1.i_2;

/**
 * Shimmer list under a coordinator root; the id table starts at index 2 because slots 0 and 1 hold
 * the root and a LinearLayout.
 */
public final class ShimmerRecyclerBinding2 extends ShimmerListBinding5 {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364985, 2);
        sViewsWithIds.put(2131364546, 3);
        sViewsWithIds.put(2131364462, 4);
    }

    /**
     * All bits set at creation, so e() is true from construction until b().
     */
    public long mDirtyFlags = -1L;

    public ShimmerRecyclerBinding2(View root) {
        // Five slots, 0 to 4; the size must stay above the highest index in the table.
        final Object[] bindings = i_2.i(root, 5, null, sViewsWithIds);
        final RecyclerView recyclerView = (RecyclerView) bindings[4];
        final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[3];
        final Toolbar toolbar = (Toolbar) bindings[2];
        super(null, root, recyclerView, shimmerLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j();
    }
}
