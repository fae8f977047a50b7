/*
 * A concrete InputFieldBinding for a layout without includes or expressions. The root-only
 * constructor maps four slots and passes the EditText and hint TextView to the four-argument
 * constructor, then tags the root and invalidates. The four-argument constructor alone leaves the
 * flag at zero and does none of that.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class SearchResultBinding extends InputFieldBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so a binding built through the four-argument constructor starts with no
     * pending work.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the hint TextView, 2 the EditText and 3 a
        // further mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (EditText) bindings[2], (TextView) bindings[1]);
        // Set after this(...) returns; invalidateAll below then sets 1, so hasPendingBindings
        // stays true until executeBindings clears it.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SearchResultBinding(final DataBindingComponent bindingComponent, final View root, final EditText inputField, final TextView hintText) {
        super(bindingComponent, root, inputField, hintText);
    }

    static {
        // view ids mapped to their binding indexes
        (sViewsWithIds = new SparseIntArray()).put(2131365606, 1);
        SearchResultBinding.sViewsWithIds.put(2131362628, 2);
        SearchResultBinding.sViewsWithIds.put(2131364057, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id gets true, and no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
