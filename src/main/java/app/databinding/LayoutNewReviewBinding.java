/*
 * Binds layout layout_new_review and exposes only its root relative layout. The public
 * two-argument constructor maps thirteen slots and reads just slot 0. A second public constructor
 * takes the layout directly, for a caller that already has it. Binding state is a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_new_review: a public final field for each view the screens and the
 * mapper use.
 */
public class LayoutNewReviewBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;

    public long mDirtyFlags = -1L;

    public LayoutNewReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are mapped, though only slot 0 is cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private LayoutNewReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the field. Tagging and invalidateAll happen in the private constructor, so a
     * binding built directly through this one keeps the initial -1 flag and has no rebind
     * scheduled.
     */
    public LayoutNewReviewBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout) {
        super(bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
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
                // Nonzero means pending.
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
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
