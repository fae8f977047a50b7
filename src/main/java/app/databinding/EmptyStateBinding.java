/*
 * Concrete binding for a layout of a RelativeLayout root, an ImageView and a
 * CustomTextViewRegular. mapBindings fills three slots, and the private constructor passes them to
 * IconRowBinding, tags the root and marks bindings dirty. With no variables bound, executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class EmptyStateBinding extends IconRowBinding {

    /**
     * Id 2131366078 fills slot 1, the text view, and id 2131364480 fills slot 2, the image; slot 0
     * is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366078, 1);
        sViewsWithIds.put(2131364480, 2);
    }
    public long mDirtyFlags;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the image from slot 2 is passed before the text
        // from slot 1.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[2], (CustomTextViewRegular) bindings[1]);
        // invalidateAll at the end of this constructor replaces this with 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout, ImageView imageView,
            CustomTextViewRegular textView) {
        super(bindingComponent, root, layout, imageView, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding, which clears the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
