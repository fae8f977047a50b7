package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import e1.c_2;

/**
 * Toolbar binding built from views passed in; its state is a single dirty bit.
 */
public final class ToolbarContentBinding extends ToolbarBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363267, 1);
        sViewsWithIds.put(2131363190, 2);
        sViewsWithIds.put(2131363286, 3);
        sViewsWithIds.put(2131362830, 4);
        sViewsWithIds.put(2131363273, 5);
        sViewsWithIds.put(2131366044, 6);
    }

    /**
     * Zero by default, so nothing counts as pending before g().
     */
    public long mDirtyFlags;

    public ToolbarContentBinding(c_2 bindingComponent, View root,
            Toolbar toolbar, ImageView toolbarIcon) {
        super(bindingComponent, root, toolbar, toolbarIcon);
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
            // Set inside the lock so e() on another thread sees it before j() runs.
            mDirtyFlags = 1L;
        }
        j();
    }
}
