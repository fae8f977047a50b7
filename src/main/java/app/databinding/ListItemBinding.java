package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds 10 slots. Slots 0 to 2 are layouts whose tags are cleared, and slots 3 to 9 come from
 * sViewsWithIds.
 */
public final class ListItemBinding extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364277, 3);
        sViewsWithIds.put(2131363127, 4);
        sViewsWithIds.put(2131365606, 5);
        sViewsWithIds.put(2131363159, 6);
        sViewsWithIds.put(2131365352, 7);
        sViewsWithIds.put(2131364208, 8);
        sViewsWithIds.put(2131364530, 9);
    }

    /**
     * Starts nonzero, and the constructor's g() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ListItemBinding(View view) {
        // Keep 10 one above the highest slot in sViewsWithIds (9), since the constructor reads
        // bindings[9].
        final Object[] bindings = e1.i_2.i(view, 10, null, sViewsWithIds);
        // views the base class keeps no field for
        ImageView iconView = (ImageView) bindings[4];
        ImageView otherIconView = (ImageView) bindings[6];
        RelativeLayout headerLayout = (RelativeLayout) bindings[3];
        TextView titleView = (TextView) bindings[5];
        super(null, view, (LinearLayout) bindings[1], (RecyclerView) bindings[8],
                (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (ImageView) bindings[7]);
        // Slots 1 and 2 are reached through the base fields, which hold them only once super has
        // assigned them.
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyLayout.setTag(null);
        k(view);
        g();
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
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j();
    }
}
