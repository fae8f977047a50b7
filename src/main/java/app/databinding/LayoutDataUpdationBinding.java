/*
 * Binds layout layout_data_updation. The root linear layout comes from slot 0 of a two-slot
 * mapBindings array. The status text and the in-process container are looked up by id on the root
 * in the three-argument constructor. That constructor is public, so a caller that already holds
 * the root layout gets the same id lookups. The rest only tracks a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Binding for layout/layout_data_updation: a public final field for each view the screens and the
 * mapper use.
 */
public class LayoutDataUpdationBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView tvFoliosStatus;
    public final LinearLayout layoutFoliosUnderProcess;

    public long mDirtyFlags = -1L;

    public LayoutDataUpdationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped; only slot 0, the root, is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutDataUpdationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public LayoutDataUpdationBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        // findViewById returns null when the id is not under this root, so these final fields can
        // still be null.
        this.tvFoliosStatus = root.findViewById(R.id.tvFoliosStatus);
        this.layoutFoliosUnderProcess = root.findViewById(R.id.layoutFoliosUnderProcess);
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
                // Pending while the flag is nonzero, including the starting -1.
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
