/*
 * Binds filter_items_layout with no variables or observed fields. The view that mapBindings finds
 * is stored in textView and also passed up to SchemeItemBinding. The constructor runs mapBindings,
 * then the field-assigning constructor, then clears the root's tag, tags the root and calls
 * invalidateAll. The remaining methods only track in mDirtyFlags whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/filter_items_layout: a public final field for each view the screens and the
 * mapper use; its one text is the row's label (SchemeItemBinding.labelText, which the adapter binds).
 */
public class FilterItemsBinding extends SchemeItemBinding {
    public final TextView textView;

    /**
     * All bits set means a rebind is pending. invalidateAll lowers it to 1 and executeBindings to
     * 0, so hasPendingBindings stays true until the first pass runs.
     */
    public long mDirtyFlags = -1L;

    public FilterItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a one-slot array, and slot 0 becomes textView through the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FilterItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public FilterItemsBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
        this.textView = textView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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
