/*
 * Binding for a form with two buttons, a signature image, a title, an image and a SignatureView.
 * Its only constructor passes views that have already been found to SignatureFormBinding.
 * dirtyFlags, guarded by this object's lock, records whether a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public final class SignatureFormBinding2 extends SignatureFormBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at zero because the constructor never sets it, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Eleven view-id keys mapped to slots 1 to 11, built once when the class loads.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131364284, 1);
        viewIndexMap.put(2131363304, 2);
        viewIndexMap.put(2131365606, 3);
        viewIndexMap.put(2131365171, 4);
        viewIndexMap.put(2131364555, 5);
        viewIndexMap.put(2131363012, 6);
        viewIndexMap.put(2131363133, 7);
        viewIndexMap.put(2131363671, 8);
        viewIndexMap.put(2131362050, 9);
        viewIndexMap.put(2131363772, 10);
        viewIndexMap.put(2131362098, 11);

    }

    public SignatureFormBinding2(final DataBindingComponent bindingComponent, final View root,  final CustomButton scan, final CustomButton cancel,  final ImageView signatureImage, final CustomTextViewRegular title, final ImageView image, final SignatureView sign) {
        // Views must already be located. No tagging, flag setup or rebind happens here.
        super(bindingComponent, root, scan, cancel, signatureImage, title, image, sign);
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag, since nothing is bound to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true, and requestRebind schedules
            // executeBindings.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
