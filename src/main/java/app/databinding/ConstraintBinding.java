package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import e1.c_2;

/**
 * Tracks a single dirty bit over one ConstraintLayout passed in by the caller.
 */
public final class ConstraintBinding extends ContainerBindingBase {

    /**
     * Values run 1 to 3; a repeated key would overwrite the earlier value.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364749, 1);
        viewIdMap.put(2131364752, 2);
        viewIdMap.put(2131364458, 3);
    }

    public ConstraintBinding(c_2 bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    // marks all bindings dirty
    @Override
    public final void g() {
        synchronized (this) {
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
