/*
 * Concrete binding whose layout includes another layout, bound as a StepperBinding. mapBindings
 * fills four slots using both sIncludes and sViewsWithIds, and the inner binding is registered as
 * contained. Rebinds, pending checks and invalidation are each passed on to it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class IncludedStepsBinding extends NestedHolderBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the four binding slots. setIncludes records that the view in slot 1 contains
        // the content_onboarding_steppers include, whose binding goes in slot 2 and whose layout
        // has the listed resource id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"content_onboarding_steppers"},
            new int[] {2},
            new int[] {2131558613});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362829, 3);
    }
    public long mDirtyFlags = -1L;

    public IncludedStepsBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings build the included layout's binding itself and store
        // it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludedStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StepperBinding) bindings[2]);
        ViewDataBinding inner = this.innerBinding;
        if (inner != null) {
            // the included layout's binding reports to this one
            setContainedBinding(inner);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(innerBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending as long as the included binding has work, even when this binding is clean.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; this class uses 2 where the others use 1.
            mDirtyFlags = 2;
        }
        // Invalidates the included binding first, so both are dirty before the rebind is
        // scheduled.
        innerBinding.invalidateAll();
        requestRebind();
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
