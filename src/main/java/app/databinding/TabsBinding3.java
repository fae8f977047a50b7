/*
 * Binds a five-slot tab layout whose RecyclerView, TabLayout and CustomViewPager are mapped by id
 * and passed to the base class. The binding owns no variables: invalidateAll sets its single dirty
 * flag and schedules a rebind, and executeBindings simply clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class TabsBinding3 extends TabsBinding2 {
    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 4; in the super call, slot 4 becomes the RecyclerView, slot 1 the
        // TabLayout and slot 2 the pager.
        VIEWS_WITH_IDS.put(2131364676, 1);
        VIEWS_WITH_IDS.put(2131366215, 2);
        VIEWS_WITH_IDS.put(2131364270, 3);
        VIEWS_WITH_IDS.put(2131364572, 4);
    }

    public TabsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,  VIEWS_WITH_IDS));
    }
    private TabsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[1], (lorvabex.utils.CustomViewPager) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Leaves the dirty flag at 1 after the -1 initializer, so the new binding reports pending
        // work.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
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
