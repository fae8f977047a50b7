/*
 * Binds the progress image views, which have no variables and arrive already built through the one
 * constructor. The lifecycle methods only set, clear and test mDirtyFlags under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressImageBindingImpl extends ProgressImageBinding {

    /**
     * Maps view id keys to slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero at construction, because the constructor neither sets it nor calls invalidateAll, so
     * nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363191, 1);
        viewIdMap.put(2131365729, 2);
        viewIdMap.put(2131364007, 3);
    }

    public ProgressImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView, ProgressBar progressBar, TextView messageView) {
        super(bindingComponent, root, iconView, progressBar, messageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
