/*
 * Finds the icon ImageView and the title and value TextViews under root by id and passes them to
 * the ImageTextBinding2 constructor. Afterwards it only tracks a dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/image_text: its views found by id and handed to ImageTextBinding2.
 */
public class ImageTextBinding2Impl extends ImageTextBinding2 {
    public long mDirtyFlags = -1L;

    public ImageTextBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // textTitle and textValue share a type, so their order is held by position alone. A
        // missing id passes null.
        super(bindingComponent, root,
            (ImageView) root.findViewById(R.id.imageIcon),
            (TextView) root.findViewById(R.id.textTitle),
            (TextView) root.findViewById(R.id.textValue));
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
     * Any variable id is accepted and ignored.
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
