/*
 * Binds a top-scheme return row, holding its container, an inner LinearLayout and a TextView. The
 * two-argument constructor has mapBindings fill 3 slots. The private constructor hands slots 0 to
 * 2 in order to the field-setting constructor, then clears root's tag, tags the root with this
 * binding and marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/item_row_top_scheme_return: a public final field for each view the screens and the
 * mapper use.
 */
public class ItemRowTopSchemeReturnBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ItemRowTopSchemeReturnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRowTopSchemeReturnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (TextView) bindings[2]);
        // The tag is cleared on root itself, not on a mapped slot; setRootTag then stores the
        // binding on root.
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Callers that build the views themselves can use this constructor. It skips setRootTag and
     * invalidateAll, so root is not linked to the binding and mDirtyFlags keeps its initial -1.
     */
    public ItemRowTopSchemeReturnBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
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
