/*
 * Concrete binding for a form with a RelativeLayout root holding one included layout. Construction
 * maps the view tree into a 22-slot array, hands typed slots to the superclass, links the included
 * binding and requests a first rebind. This class stores no variables; its dirty flag only records
 * whether a rebind is pending, and executing, checking and invalidating are each forwarded to the
 * included binding as well.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GoalFormBinding extends AbstractProfileFormBinding {

    public static final IncludedLayouts sIncludedLayouts = new IncludedLayouts(22);
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Under slot 1, the layout named new_goal_form_two lands in slot 2, the slot the
        // constructor casts to NewGoalFormTwoBinding.
        sIncludedLayouts.setIncludes(1, new String[] {"new_goal_form_two"}, new int[] {2}, new int[]{2131559033});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 21 come from this id table; slots 0 to 2 are absent because they hold the
        // root, the LinearLayout the include sits in, and the include.
        sViewsWithIds.put(2131363245, 3);
        sViewsWithIds.put(2131365895, 4);
        sViewsWithIds.put(2131365894, 5);
        sViewsWithIds.put(2131363656, 6);
        sViewsWithIds.put(2131362616, 7);
        sViewsWithIds.put(2131362615, 8);
        sViewsWithIds.put(2131362688, 9);
        sViewsWithIds.put(2131362687, 10);
        sViewsWithIds.put(2131362692, 11);
        sViewsWithIds.put(2131362691, 12);
        sViewsWithIds.put(2131362675, 13);
        sViewsWithIds.put(2131362674, 14);
        sViewsWithIds.put(2131365677, 15);
        sViewsWithIds.put(2131363367, 16);
        sViewsWithIds.put(2131362627, 17);
        sViewsWithIds.put(2131362626, 18);
        sViewsWithIds.put(2131362610, 19);
        sViewsWithIds.put(2131362609, 20);
        sViewsWithIds.put(2131361994, 21);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 2; executeBindings
     * clears it to 0, and hasPendingBindings reports true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public GoalFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 22 here must match the size given to sIncludedLayouts, since slot indexes up to 21
        // are read from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }

    private GoalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 20 is passed as
        // the first LinearLayout, ahead of slot 1.
        super(bindingComponent, root, (TextView) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[5], (TextInputEditText) bindings[6], (TextInputLayout) bindings[7], (TextInputEditText) bindings[8], (TextInputLayout) bindings[9], (TextInputEditText) bindings[10], (TextInputLayout) bindings[11], (TextInputEditText) bindings[12], (TextInputLayout) bindings[13], (TextInputEditText) bindings[14], (TextInputLayout) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[20], (LinearLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (NewGoalFormTwoBinding) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        final ViewDataBinding includeBinding = include;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        setRootTag(root);
        // Runs last, after the tag and the include link are in place, so the first rebind sees the
        // include attached.
        invalidateAll();
    }

    /**
     * Clears this binding's flag under the lock, then runs the include's bindings outside it, so a
     * flag set by a later invalidateAll stays pending instead of being lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    /**
     * True when either this binding's flag is nonzero or the included binding has work, so a
     * change inside the include alone still counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any nonzero value marks work pending, and this class uses 2; the include is invalidated too,
     * then a rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        include.invalidateAll();

        requestRebind();
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field change, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
