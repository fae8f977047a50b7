package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends SimpleListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364410, 1);
    }
    /**
     * Replaced by 1 when g() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(View root) {
        // Two slots: slot 0 is the root LinearLayout with no map entry, and slot 1 is the
        // RecyclerView from the map. null means no include entries.
        this(root, e1.i_2.i(root, 2, null, sViewsWithIds));
    }
    private RecyclerListBinding(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        k(root);
        // Last step, after the field and the tag are set.
        g();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        j();
    }
}
