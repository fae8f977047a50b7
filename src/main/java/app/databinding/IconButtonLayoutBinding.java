/*
 * Finds the icon button and the left and right MaterialButtons under root by id and passes them to
 * the IconButtonBinding constructor. It keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/icon_button: its views found by id and handed to IconButtonBinding.
 */
public class IconButtonLayoutBinding extends IconButtonBinding {
    public long mDirtyFlags = -1L;

    public IconButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // leftButton and rightButton share a type, so their order is kept only by position;
        // swapping them compiles but crosses the fields.
        super(bindingComponent, root,
            (AppCompatImageButton) root.findViewById(R.id.iconButton),
            (MaterialButton) root.findViewById(R.id.leftButton),
            (MaterialButton) root.findViewById(R.id.rightButton));
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every id is reported as set, although nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
