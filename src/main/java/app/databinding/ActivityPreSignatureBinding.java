/*
 * Binds a screen with two buttons and one image taken from a 7-slot array. It records the binding
 * on the root and starts with one pending rebind. No variable or observed field drives a view, so
 * a rebind only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/activity_pre_signature: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityPreSignatureBinding extends ViewDataBinding {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final ImageView imageView;

    public long mDirtyFlags = -1L;

    public ActivityPreSignatureBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the root's tagged views into 7 slots, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ActivityPreSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // customButton1 is slot 5, customButton2 is slot 6, and imageView is slot 2.
        this(bindingComponent, root, (CustomButton) bindings[5], (CustomButton) bindings[6], (ImageView) bindings[2]);
        // Sets every bit again after the delegated constructor, before invalidateAll narrows the
        // flags to 1L.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPreSignatureBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton1, CustomButton customButton2, ImageView imageView) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.customButton1 = customButton1;
        this.customButton2 = customButton2;
        this.imageView = imageView;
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
            // With no local fields, bit 0 alone marks the pending rebind.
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
