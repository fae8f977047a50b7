package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/content_incomplete_profile: a public final field for each view the screens and the
 * mapper use.
 */
public class ContentIncompleteProfileBinding extends ViewDataBinding {
    public final CustomButton customButton;
    public final LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public ContentIncompleteProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ContentIncompleteProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomButton) bindings[1], (LinearLayout) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public ContentIncompleteProfileBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.customButton = customButton;
        this.linearLayout = linearLayout;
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
