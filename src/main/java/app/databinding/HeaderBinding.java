/*
 * Binds item_row_top_holding by letting ViewDataBinding.mapBindings collect its tagged views into
 * a three-slot array. Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the two TextViews
 * kept as fields. The dirty flag follows the same set, clear and query cycle as the other bindings
 * here, and no variable is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/item_row_top_holding: a public final field for each view the screens and the
 * mapper use.
 */
public class HeaderBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;

    public long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 3 must cover every index the private constructor reads; reading
        // bindings[3] would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // The flag value set here is replaced by 1 in invalidateAll. Slot 0, the root
        // ConstraintLayout, has its layout tag cleared next, before setRootTag stores this binding
        // on root.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root, TextView textView1, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Gives the same result as returning mDirtyFlags != 0, with the return made after the lock
        // is released.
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
