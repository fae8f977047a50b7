/*
 * Binds a list-item layout of 20 slots whose views are located by id but kept in no field. After
 * mapBindings, the private constructor only clears the root's tag, registers the binding on the
 * root and invalidates it. Its state is a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it and has nothing else to update.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class ListItemBinding4 extends IntObjectBinding {
    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Fills slots 1 to 19 from these ids; the private constructor reads the mapped array only
        // at slot 0.
        VIEWS_WITH_IDS.put(2131363692, 1);
        VIEWS_WITH_IDS.put(2131364693, 2);
        VIEWS_WITH_IDS.put(2131362432, 3);
        VIEWS_WITH_IDS.put(2131364673, 4);
        VIEWS_WITH_IDS.put(2131366278, 5);
        VIEWS_WITH_IDS.put(2131366262, 6);
        VIEWS_WITH_IDS.put(2131364771, 7);
        VIEWS_WITH_IDS.put(2131364769, 8);
        VIEWS_WITH_IDS.put(2131361815, 9);
        VIEWS_WITH_IDS.put(2131364065, 10);
        VIEWS_WITH_IDS.put(2131363413, 11);
        VIEWS_WITH_IDS.put(2131365424, 12);
        VIEWS_WITH_IDS.put(2131361931, 13);
        VIEWS_WITH_IDS.put(2131364243, 14);
        VIEWS_WITH_IDS.put(2131363426, 15);
        VIEWS_WITH_IDS.put(2131363401, 16);
        VIEWS_WITH_IDS.put(2131365071, 17);
        VIEWS_WITH_IDS.put(2131364585, 18);
        VIEWS_WITH_IDS.put(2131362200, 19);
    }

    public ListItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
    }

    private ListItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public three-argument constructor with 0 observed fields, so the mapped
        // views are not stored anywhere.
        this(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll three lines down.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListItemBinding4(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against a concurrent reset in executeBindings.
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
            // Clearing the flag is all a rebind does here; hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }
}
