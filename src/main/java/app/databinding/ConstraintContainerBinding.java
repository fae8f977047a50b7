package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;

public final class ConstraintContainerBinding extends RootContainerBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so nothing is pending until
     * invalidateAll is called.
     */
    public long pendingFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131364733, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    /**
     * Forwards both arguments unchanged; no views are mapped here.
     */
    public ConstraintContainerBinding(BindingComponent bindingComponent, View view, ConstraintLayout rootView) {
        super(bindingComponent, view, rootView);
    }
}
