/*
 * Concrete binding for a coordinator layout with an app bar, a floating action button and two
 * included layouts. mapBindings fills six slots from the include table and the id table. The
 * private constructor passes the app bar, the two included bindings and the button to the base
 * class. Invalidating, checking and executing all cascade from this binding to the toolbar include
 * and then to the content include.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OnBoardingBinding extends OnBoardingBindingBase {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        // The content and toolbar layouts are included into the views at index 1 and 2.
        INCLUDES = new IncludedLayouts(6);
        // Inside the view at slot 1, content_on_boarding is bound into slot 4, and the last array
        // gives that include's layout resource.
        INCLUDES.setIncludes(1, new String[]{"content_on_boarding"}, new int[]{4}, new int[]{2131558611});
        INCLUDES.setIncludes(2, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
        VIEW_INDEXES = new SparseIntArray();
        // The single tabled id goes to slot 5, which is cast below to the floating action button.
        VIEW_INDEXES.put(2131362795, 5);
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_INDEXES));
    }

    private OnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[2], (NestedHolderBinding) bindings[4], (FloatingActionButton) bindings[5], (LoaderBinding) bindings[3]);
        dirtyFlags = -1L;
        // Slots 0 to 2 are not in the id table, so mapBindings found them by their tags; those
        // tags are cleared here.
        appBarLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, NestedHolderBinding contentOnBoarding, FloatingActionButton fab, LoaderBinding toolbarOnBoarding) {
        super(bindingComponent, root, appBarLayout, contentOnBoarding, fab, toolbarOnBoarding);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the toolbar include's bindings, then the content include's.
        executeBindingsOn(this.toolbarOnBoarding);
        executeBindingsOn(this.contentOnBoarding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after leaving the lock; the content include is asked only when neither this
        // binding nor the toolbar has anything pending.
        if (this.toolbarOnBoarding.hasPendingBindings()) {
            return true;
        } else {
            return this.contentOnBoarding.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding itself as pending; the includes keep their own
            // flags and are invalidated next.
            this.dirtyFlags = 4L;
        }

        this.toolbarOnBoarding.invalidateAll();
        this.contentOnBoarding.invalidateAll();
        // requestRebind comes after both includes are invalidated, so the scheduled pass finds all
        // three dirty.
        this.requestRebind();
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
