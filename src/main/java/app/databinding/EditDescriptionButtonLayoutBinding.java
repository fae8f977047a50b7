/*
 * Wraps edit_description_button_layout, whose one stored view is a HorizontalScrollView. The
 * public two-argument constructor maps the views into an array, takes the scroll view from slot 0
 * and chains down to the constructor that stores it. No variables are held, so only the dirty flag
 * changes on rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/edit_description_button_layout: a public final field for each view the screens and the
 * mapper use.
 */
public class EditDescriptionButtonLayoutBinding extends ViewDataBinding {
    public final HorizontalScrollView horizontalScrollView;

    public long mDirtyFlags = -1L;

    public EditDescriptionButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 12 slots from the views under root; only slot 0 is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private EditDescriptionButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (HorizontalScrollView) bindings[0]);
        // Clears the root's tag before setRootTag sets this binding on it.
        root.setTag(null);
        // Reset after the chained constructor returns. invalidateAll then sets it to 1 and
        // schedules the first rebind.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public EditDescriptionButtonLayoutBinding(DataBindingComponent bindingComponent, View root, HorizontalScrollView horizontalScrollView) {
        super(bindingComponent, root, 0);
        this.horizontalScrollView = horizontalScrollView;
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
