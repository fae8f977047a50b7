/*
 * Binds a screen with one button (slot 5) and one image (slot 2), passing both to the superclass
 * and also keeping them in its own fields. There are no variables, observed fields or includes, so
 * a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/activity_pre_cheque: its views handed to ButtonImageBinding, the type the layouts that include it declare.
 */
public class ActivityPreChequeBinding extends ButtonImageBinding {
    public final CustomButton customButton;
    public final ImageView imageView;
    public long mDirtyFlags = -1L;

    public ActivityPreChequeBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the root's tagged views into 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityPreChequeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button first and the image second, the same objects that are
        // stored below.
        super(bindingComponent, root,
            (CustomButton) bindings[5],
            (ImageView) bindings[2]);
        // Both fields refer to the objects already passed to the superclass; nothing is looked up
        // again.
        this.customButton = (CustomButton) bindings[5];
        this.imageView = (ImageView) bindings[2];
        // Clears the root's inflate-time tag before setRootTag stores this binding on it.
        root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L marks a pending rebind; the rebind itself only clears it again.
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
