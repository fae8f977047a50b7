/*
 * Binds a footer layout of four text views, each found through sViewsWithIds, to the base
 * binding's fields, and tracks one dirty flag that has nothing to apply. Construction maps five
 * slots, where slot 0 is the root ConstraintLayout whose tag is cleared. It then attaches to the
 * root and invalidates, and executeBindings only resets the flag.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class FooterBindingImpl extends FooterLabelsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365732, 1);
        sViewsWithIds.put(2131365739, 2);
        sViewsWithIds.put(2131365715, 3);
        sViewsWithIds.put(2131365733, 4);
    }
    public long mDirtyFlags;

    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers the root at slot 0 plus the four mapped ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 1, 4, 2, which is the base constructor's parameter order rather
        // than the table's order.
        this(bindingComponent, root, (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[1], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[2]);
        // The field has no initializer, so it is 0 until this line. -1 marks everything pending
        // until invalidateAll sets 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Lets a caller that already has the views skip mapBindings. It does not call setRootTag or
     * invalidateAll, so a binding built this way starts with mDirtyFlags at 0.
     */
    public FooterBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextViewRegular regularText1,
            CustomTextViewRegular regularText2, CustomTextViewRegular regularText3,
            CustomTextViewRegular regularText4) {
        super(bindingComponent, root, regularText1, regularText2, regularText3, regularText4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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
