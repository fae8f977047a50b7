package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import e1.c_2;

public final class ShimmerRecyclerBinding extends ShimmerListBindingBase {

    /**
     * Values run 3 to 7. SparseIntArray.put replaces the value of a repeated key, so each key must
     * stay unique.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0. This class writes it only inside synchronized (this), so e() sees whatever g()
     * or b() last stored.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364670, 3);
        viewIdMap.put(2131364416, 4);
        viewIdMap.put(2131363689, 5);
        viewIdMap.put(2131363719, 6);
        viewIdMap.put(2131364530, 7);
    }

    public ShimmerRecyclerBinding(c_2 bindingComponent, View root, LinearLayout headerMainLayout, LinearLayout headerSecondaryLayout, LinearLayout containerLayout, RelativeLayout titlePrimaryLayout, RecyclerView primaryRecycler, ShimmerFrameLayout shimmerContainer, RelativeLayout headerContainer, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, headerMainLayout, headerSecondaryLayout, containerLayout, titlePrimaryLayout, primaryRecycler, shimmerContainer, headerContainer, swipeRefreshLayout);
    }

    // marks all bindings dirty
    @Override
    public final void g() {
        synchronized (this) {
            // Bit 0x1 is the only one set here, so any nonzero value reads as dirty.
            dirtyFlags = 0x1L;
        }
        j();
    }

    // true while any dirty flag is set
    @Override
    public final boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
