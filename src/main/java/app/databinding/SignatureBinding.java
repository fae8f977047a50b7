/*
 * Concrete binding for a signature screen. It maps thirteen slots, with slot 0 the root
 * ConstraintLayout and slots 1–12 from viewIdToIndex. It then passes two CustomButtons, two
 * ImageViews, a CustomTextViewRegular and a SignatureView to SignatureFormBinding3. After
 * construction the root carries this binding as its tag and a rebind is requested; with no
 * variables, that rebind only zeroes the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public final class SignatureBinding extends SignatureFormBinding3 {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Any nonzero value means pending. It starts at -1 and is set to 1 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131364284, 1);
        viewIdToIndex.put(2131363304, 2);
        viewIdToIndex.put(2131365606, 3);
        viewIdToIndex.put(2131365171, 4);
        viewIdToIndex.put(2131364221, 5);
        viewIdToIndex.put(2131364555, 6);
        viewIdToIndex.put(2131363012, 7);
        viewIdToIndex.put(2131363133, 8);
        viewIdToIndex.put(2131363671, 9);
        viewIdToIndex.put(2131362050, 10);
        viewIdToIndex.put(2131363772, 11);
        viewIdToIndex.put(2131362098, 12);
    }

    public SignatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }

    private SignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 12 become clearButton and saveButton in the base class, and slot 6 becomes
        // signatureView. Slots 1, 3, 4, 5, 9 and 11 are mapped but not passed on.
        super(bindingComponent, root, (CustomButton) bindings[10], (CustomButton) bindings[12], (ImageView) bindings[7], (CustomTextViewRegular) bindings[8], (ImageView) bindings[2], (SignatureView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
