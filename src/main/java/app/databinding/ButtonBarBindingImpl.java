/*
 * Binds a button bar that has no variables. Six slots are mapped from the root with no includes,
 * and three of them, an image button and two material buttons, are passed to IconButtonBinding.
 * mDirtyFlags alone tracks pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBindingImpl extends IconButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131363745, 1);
        viewIdMap.put(2131362051, 2);
        viewIdMap.put(2131363672, 3);
        viewIdMap.put(2131362083, 4);
        viewIdMap.put(2131362068, 5);
    }

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image button comes from slot 2, and the two material buttons come from slot 5, then
        // slot 4, out of slot order.
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the ConstraintLayout's binding tag is cleared, setRootTag stores this binding on
        // root so that later lookups of root's binding find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
