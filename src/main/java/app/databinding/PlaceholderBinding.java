package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Unlike the bindings that look up their own views, the flags here start at zero, so e() is false
 * until g() is called.
 */
public final class PlaceholderBinding extends AbstractViewBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362427, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131365727, 3);
        sViewsWithIds.put(2131363311, 4);
    }

    public long mDirtyFlags;

    /**
     * Arguments pass through unchanged; no views are looked up.
     */
    public PlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
