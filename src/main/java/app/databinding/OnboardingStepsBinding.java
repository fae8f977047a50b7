/*
 * Binds an onboarding screen with a CoordinatorLayout root, an app bar holding an included toolbar
 * layout, and a ConstraintLayout holding an included stepper content layout. Seven slots are
 * mapped: slot 0 the root, 1 the app bar, 2 the content container, 3 and 4 the two included
 * bindings, and 5 and 6 indexed views. AppBarBinding4 receives the app bar and both nested
 * bindings. Each nested binding is registered as a child, and every flag operation is forwarded to
 * both.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OnboardingStepsBinding extends AppBarBinding4 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long pendingFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(7);
        // Each setIncludes entry names the container slot, the include's layout name, the slot
        // that receives its binding and its layout id: slot 1 feeds slot 3 here, and slot 2 feeds
        // slot 4 on the next line.
        includedLayouts.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
        includedLayouts.setIncludes(2, new String[]{"content_onboarding_steppers"}, new int[]{4}, new int[]{2131558613});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362829, 5);
        viewIdIndex.put(2131362795, 6);
    }

    public OnboardingStepsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdIndex));
    }

    private OnboardingStepsBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (AppBarLayout) objs[1], (StepperBinding) objs[4], (LoaderBinding) objs[3]);

        // The floating button and frame come from indexed slots 6 and 5; they are cast for type
        // checking and not stored.
        FloatingActionButton fab = (FloatingActionButton) objs[6];
        FrameLayout bottomSheet = (FrameLayout) objs[5];

        appBarLayout.setTag(null);
        // Each child is registered only if its include produced a binding.
        if (searchBar != null) {
            setContainedBinding(searchBar);
        }
        ((CoordinatorLayout) objs[0]).setTag(null);
        ((ConstraintLayout) objs[2]).setTag(null);
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        // toolbar runs before searchBar; both run only after the parent's flag has been cleared
        // under the lock.
        executeBindingsOn(toolbar);
        executeBindingsOn(searchBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        // Checked in order parent, toolbar, searchBar; the first one with pending work ends the
        // search.
        if (toolbar.hasPendingBindings()) return true;
        if (searchBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 4 is the value this binding writes.
            pendingFlags = 4;
        }
        toolbar.invalidateAll();
        searchBar.invalidateAll();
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
