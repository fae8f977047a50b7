/*
 * Binds a form layout that has no variables, so its only state is a dirty flag marking a pending
 * rebind: invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether it is nonzero. The public root
 * constructor maps six binding slots from the root, clears the tags of slots 0 and 1, tags the
 * root and then invalidates.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class FormBindingImpl extends PlaceholderBinding2  {

    // view ids of the layout mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 2 through 5; slots 0 and 1 are the RelativeLayout and
        // LinearLayout that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selection_title, 2);
        sViewsWithIds.put(R.id.cl_plan_combo, 3);
        sViewsWithIds.put(R.id.tv_stepper_header, 4);
        sViewsWithIds.put(R.id.ll_form_content, 5);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FormBindingImpl(Object object, View view, int i) {
        super(object, view, i);
    }


    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so every call reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
