/*
 * Concrete binding for a dialog with a loading indicator, an image and a cancel button.
 * Construction maps a 7-slot array, passes four typed slots to the superclass, then sets its dirty
 * flag and requests a rebind. The flag is its only state, and no variables are stored.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoadingDialogBinding extends AbstractLoadingBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from this id table; slot 0 is the ConstraintLayout root.
        sViewsWithIds.put(2131363008, 1);
        sViewsWithIds.put(2131364719, 2);
        sViewsWithIds.put(2131363009, 3);
        sViewsWithIds.put(2131364039, 4);
        sViewsWithIds.put(2131364720, 5);
        sViewsWithIds.put(2131362103, 6);
    }

    /**
     * No initializer, so the field is 0 until the mapping constructor sets it.
     */
    public long mDirtyFlags;

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed as the cancel button, slot 1 as the spinner image, slot 0 as the root
        // layout and slot 4 as the indicator.
        this(bindingComponent, root, (Button) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (AVLoadingIndicatorView) bindings[4]);
        // Set after the delegated constructor returns; invalidateAll then replaces it with 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Views can also be supplied directly here, which skips the id mapping, the root tag and the
     * initial invalidate.
     */
    public LoadingDialogBinding(
            DataBindingComponent bindingComponent, View root, Button cancelButton,
            ImageView loadingSpinner, ConstraintLayout cl,
            AVLoadingIndicatorView progress) {
        super(bindingComponent, root, cancelButton, loadingSpinner, cl, progress);
    }

    /**
     * Clears the flag under the lock; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the flag to 1, so hasPendingBindings reports true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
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
