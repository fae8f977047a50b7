package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Has no views or variables of its own beyond the id table.
 */
public final class CardBinding4 extends CardBindingBase2 {



    /**
     * Slot 0 is the root; the two ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_card, 1);
        sViewsWithIds.put(R.id.font_chooser, 2);
    }

    public CardBinding4(int localFieldCount, View rootView, Object component) {
        super(localFieldCount, rootView, component);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags has no initializer and starts at 0, so nothing is pending until
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }

    }
    // dirty flag
    public long dirtyFlags;

}
