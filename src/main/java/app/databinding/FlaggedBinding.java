/*
 * Binding with no bound views of its own, no variables and no observed fields. invalidateAll sets
 * one dirty bit and schedules a rebind, executeBindings clears that bit, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public final class FlaggedBinding extends ViewDataBinding {


    /**
     * Does not invalidate; dirtyFlags starts at 0, so nothing is pending until invalidateAll.
     */
    public FlaggedBinding(Object component, View rootView, int localFieldCount){
        super(component, rootView, localFieldCount);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
