/*
 * Binds a title bar that has no variables. mapBindings fills four slots from the root with no
 * includes. The constructor passes slots 1, 3 and 2 as the left icon, right icon and title, clears
 * the ConstraintLayout's tag, stores this binding on root and schedules the first rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class IconTitleBindingImpl extends IconTitleBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The initializer's -1 runs after super() and is replaced in the same constructor by
     * invalidateAll's 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131363205, 1);
        viewIdMap.put(2131366129, 2);
        viewIdMap.put(2131363323, 3);
    }

    public IconTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private IconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (CustomTextViewBold) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Scheduling happens after the lock is released, so the rebind request is made without
        // holding this binding's lock.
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
