package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views come resolved from the caller, so this class keeps only the dirty flag and the id table.
 */
public final class ShimmerListBinding2 extends ShimmerListBinding {

    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        // Indexes here run 3 through 9, and no id in this table maps to 0, 1 or 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362955, 3);
        sparseIntArray.put(2131362956, 4);
        sparseIntArray.put(2131364529, 5);
        sparseIntArray.put(2131363717, 6);
        sparseIntArray.put(2131364708, 7);
        sparseIntArray.put(2131364766, 8);
        sparseIntArray.put(2131364439, 9);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Overwrites the flag with 1 under the lock, then calls j() once the lock is released.
     */
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        j();
    }

    /**
     * view2 is typed as a plain View, so a view of any class is accepted there.
     */
    public ShimmerListBinding2(e1.c_2 bindingComponent, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, view2, linearLayout, linearLayout2, recyclerView, shimmerFrameLayout, textView, textView2);
    }
}
