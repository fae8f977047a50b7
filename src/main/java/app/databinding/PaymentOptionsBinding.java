/*
 * Concrete binding that has only the field constructor. It passes two buttons, three images, a
 * text view, a layout and a label to PaymentOptionsBindingBase, and adds the dirty-flag cycle with
 * no variables bound. No constructor here calls mapBindings, setRootTag or invalidateAll. The
 * caller therefore supplies the views and decides when to invalidate.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PaymentOptionsBinding extends PaymentOptionsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364284, 1);
        sViewsWithIds.put(2131363304, 2);
        sViewsWithIds.put(2131365606, 3);
        sViewsWithIds.put(2131365171, 4);
        sViewsWithIds.put(2131363012, 5);
        sViewsWithIds.put(2131364256, 6);
        sViewsWithIds.put(2131365202, 7);
        sViewsWithIds.put(2131363090, 8);
        sViewsWithIds.put(2131363133, 9);
        sViewsWithIds.put(2131363671, 10);
        sViewsWithIds.put(2131362050, 11);
        sViewsWithIds.put(2131363772, 12);
        sViewsWithIds.put(2131362098, 13);
    }
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, CustomButton firstButton,
            CustomButton secondButton, ImageView firstImage, ImageView secondImage, CustomTextViewRegular textView,
            ImageView thirdImage, RelativeLayout layout, TextView labelView) {
        super(bindingComponent, root, firstButton, secondButton, firstImage, secondImage, textView, thirdImage,
                layout, labelView);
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
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding, which clears the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
