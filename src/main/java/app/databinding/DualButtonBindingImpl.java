/*
 * Binds a two-button screen with an icon and no variables. mapBindings fills seven slots with no
 * includes. The private constructor hands three of them to the public one, clears the tag on slot
 * 0 and schedules a rebind. mDirtyFlags, guarded by the instance lock, is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;

public final class DualButtonBindingImpl extends DualButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131364284, 1);
        viewIdMap.put(2131363200, 2);
        viewIdMap.put(2131365606, 3);
        viewIdMap.put(2131363010, 4);
        viewIdMap.put(2131362082, 5);
        viewIdMap.put(2131362098, 6);
    }

    /** The screen's layout (activity_pre_signature) by its binding tags: 5 and 6 the two choices, 2 the icon. */
    public DualButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 plus slots 1 to 6 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DualButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast only to View, so this step accepts whatever view type sits there.
        this(bindingComponent, root, (CustomButton) bindings[5], (CustomButton) bindings[6], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the views only, leaving mDirtyFlags at 0 and requesting no rebind.
     */
    public DualButtonBindingImpl(DataBindingComponent bindingComponent, View root, CustomButton positiveButton, CustomButton negativeButton, ImageView iconView) {
        super(bindingComponent, root, positiveButton, negativeButton, iconView);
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
            // The value set here is just a nonzero marker, because hasPendingBindings only tests
            // it against zero.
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
