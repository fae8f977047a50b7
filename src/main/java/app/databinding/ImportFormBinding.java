/*
 * Concrete binding for a screen with tabs, a pager, a search toolbar and an included loading
 * layout. Construction maps an 11-slot array, passes typed slots to the superclass, links the
 * contained binding held in baseToolbar, and requests a first rebind. Its only state is a dirty
 * flag, and executing, checking and invalidating bindings are each forwarded to baseToolbar as
 * well.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class ImportFormBinding extends AbstractTabSearchBinding {

    public static final IncludedLayouts sIncludedLayouts = new IncludedLayouts(11);
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is placed under slot 0 and lands in slot 2, which the constructor casts to
        // LoadingBinding.
        sIncludedLayouts.setIncludes(0, new String[] {"cas_import_loading"}, new int[] {2}, new int[]{2131558540});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 come from this id table; slots 0 to 2 hold the ConstraintLayout root, the
        // RelativeLayout and the include.
        sViewsWithIds.put(2131361913, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131363053, 5);
        sViewsWithIds.put(2131364985, 6);
        sViewsWithIds.put(2131364673, 7);
        sViewsWithIds.put(2131363996, 8);
        sViewsWithIds.put(2131364378, 9);
        sViewsWithIds.put(2131362819, 10);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 2; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ImportFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private ImportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 7 (TabLayout) before slot 6 (SearchAnimationToolbar), so
        // parameter order, not slot number, decides which field each view reaches.
        super(bindingComponent, root, (RelativeLayout) bindings[1], (LoadingBinding) bindings[2], (ImageView) bindings[3], (CustomViewPager) bindings[4], (LinearLayout) bindings[5], (TabLayout) bindings[7], (SearchAnimationToolbar) bindings[6]);
        // link the included layout's binding back to this one
        final ViewDataBinding includeBinding = this.baseToolbar;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step, so the first scheduled rebind happens after the contained binding is
        // linked.
        invalidateAll();
    }

    /**
     * Clears this binding's flag under the lock, then runs the contained binding's pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseToolbar);
    }

    /**
     * Pending if this binding's flag is nonzero or the contained binding reports work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the contained binding too, so its views are rebound along with this one.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        baseToolbar.invalidateAll();

        requestRebind();
    }

    /**
     * Accepts every variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
