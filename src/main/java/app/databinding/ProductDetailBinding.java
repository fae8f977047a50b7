/*
 * Binds a detail layout of a button, six images, two cards, a progress bar, a list and four text
 * views. mapBindings fills 21 slots, and the private constructor casts fifteen of them into the
 * fields that ActivitySubmitDocBinding holds. No variables are bound, so dirtyFlags records only
 * whether a rebind is pending, under this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class ProductDetailBinding extends ActivitySubmitDocBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Slot 0 has no id key here, so mapBindings fills it from a tagged view. The constructor
        // reads it as a ConstraintLayout to clear its tag.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364284, 1);
        viewIndexMap.put(2131363319, 2);
        viewIndexMap.put(2131365606, 3);
        viewIndexMap.put(2131363247, 4);
        viewIndexMap.put(2131363846, 5);
        viewIndexMap.put(2131366095, 6);
        viewIndexMap.put(2131362960, 7);
        viewIndexMap.put(2131366097, 8);
        viewIndexMap.put(2131363284, 9);
        viewIndexMap.put(2131363844, 10);
        viewIndexMap.put(2131365083, 11);
        viewIndexMap.put(2131363059, 12);
        viewIndexMap.put(2131365037, 13);
        viewIndexMap.put(2131363183, 14);
        viewIndexMap.put(2131363845, 15);
        viewIndexMap.put(2131365746, 16);
        viewIndexMap.put(2131364429, 17);
        viewIndexMap.put(2131364037, 18);
        viewIndexMap.put(2131366036, 19);
        viewIndexMap.put(2131362094, 20);

    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, final View root) {
        // The count of 21 is one more than the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIndexMap));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Worked example: the view keyed to slot 20 becomes the CustomButton argument and slot 18
        // becomes the ProgressBar. A view of another class in any cast slot throws
        // ClassCastException.
        super(bindingComponent, root, (CustomButton) objects[20], (ImageView) objects[7], (ImageView) objects[12], (ImageView) objects[4], (ImageView) objects[9], (ImageView) objects[14], (ImageView) objects[2], (MaterialCardView) objects[10], (MaterialCardView) objects[5], (ProgressBar) objects[18], (RecyclerView) objects[17], (CustomTextViewRegular) objects[13], (CustomTextViewBold) objects[16], (TextView) objects[19], (CustomTextViewRegular) objects[8]);
        dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits value with 1 and schedules a rebind.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound values exist, so resetting the flag finishes the update.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1;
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
