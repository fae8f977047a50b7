/*
 * Binds the auth-order popup and exposes its root container as linearLayout. The public
 * two-argument constructor maps seven slots and takes slot 0 as the container. It then chains
 * through the three-argument constructor before tagging the root and invalidating.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/popup_auth_order_bse: a public final field for each view the screens and the
 * mapper use.
 */
public class PopupAuthOrderBseBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public PopupAuthOrderBseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private PopupAuthOrderBseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chaining to the public constructor runs super and assigns linearLayout, so the final
        // field is set before the tagging steps below.
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When this constructor is called directly, it neither tags the root nor requests a rebind.
     * The flag keeps its initial -1, so hasPendingBindings still reports true.
     */
    public PopupAuthOrderBseBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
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
