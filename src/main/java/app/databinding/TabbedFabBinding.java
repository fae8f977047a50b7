/*
 * Concrete binding for a layout with a floating action button, tabs and a pager under a
 * RelativeLayout root. Construction maps a 4-slot array, passes slots 1 to 3 to the superclass in
 * slot order, clears the root's tag and requests a first rebind. A dirty flag is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class TabbedFabBinding extends AbstractTabPagerBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the floating action button, 2 the tabs and 3 the pager, in the order the
        // superclass takes them.
        sViewsWithIds.put(2131364673, 1);
        sViewsWithIds.put(2131366278, 2);
        sViewsWithIds.put(2131362796, 3);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TabbedFabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabbedFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[1], (TabLayout) bindings[2], (CustomViewPager) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag under the lock; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the flag to 1 so hasPendingBindings reports true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
