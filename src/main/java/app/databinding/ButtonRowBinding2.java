/*
 * Binds a row whose root is a ConstraintLayout. The constructor looks up the child views through
 * the id table, passes four of them to the superclass, tags the root and schedules a first rebind.
 * The only state is a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock. No variables or observable fields are
 * bound, so executing bindings changes no view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding2 extends ToolbarBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the entries start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363745, 1);
        sViewsWithIds.put(2131365252, 2);
        sViewsWithIds.put(2131362051, 3);
        sViewsWithIds.put(2131363672, 4);
        sViewsWithIds.put(2131362029, 5);
        sViewsWithIds.put(2131362032, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public ButtonRowBinding2(DataBindingComponent bindingComponent, View view) {
        // Asks for 7 slots, the root plus the six ids above, and passes no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ButtonRowBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is cast to an image button, slots 5 and 6 to material buttons and slot 2 to a
        // text view; a cast that does not match the inflated view throws ClassCastException during
        // construction.
        super(bindingComponent, view, (AppCompatImageButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings;
            // reading it under the lock sees a write made on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass sees the binding as
        // dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }
}
