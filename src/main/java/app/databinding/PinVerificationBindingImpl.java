/*
 * Binds a PIN verification screen that has no variables. mapBindings reads 13 slots from the root
 * without includes. The private constructor passes eight of them through the public constructor to
 * EmailVerificationBinding, then marks the binding dirty and schedules a rebind. mDirtyFlags,
 * guarded by the instance lock, is the only state the lifecycle methods share.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PinVerificationBindingImpl extends EmailVerificationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363208, 1);
        viewIdMap.put(2131363006, 2);
        viewIdMap.put(2131365902, 3);
        viewIdMap.put(2131366100, 4);
        viewIdMap.put(2131363727, 5);
        viewIdMap.put(2131362554, 6);
        viewIdMap.put(2131362273, 7);
        viewIdMap.put(2131366101, 8);
        viewIdMap.put(2131366103, 9);
        viewIdMap.put(2131364054, 10);
        viewIdMap.put(2131362100, 11);
        viewIdMap.put(2131364047, 12);
    }

    public PinVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // containerView comes from slot 0, btnVerify from slot 11, optPinView from slot 6,
        // imageView from slot 1, txtSubTitle from slot 4 and txtTitle from slot 9. The two
        // AVLoadingIndicatorView arguments are easy to swap: proggressBarVerify is slot 12 and
        // proggressBarResend is slot 10.
        this(bindingComponent, root, (CustomButton) bindings[11], (PinEntryView) bindings[6], (RelativeLayout) bindings[0], (ImageView) bindings[1], (AVLoadingIndicatorView) bindings[12], (AVLoadingIndicatorView) bindings[10], (CustomTextViewRegular) bindings[4], (TextView) bindings[9]);
        // Set here because the field has no initializer; invalidateAll overwrites it with 0x1
        // straight after.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards the views, so when called alone it leaves mDirtyFlags at 0 and requests no
     * rebind.
     */
    public PinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, CustomButton btnVerify, PinEntryView optPinView, RelativeLayout containerView, ImageView imageView, AVLoadingIndicatorView proggressBarVerify, AVLoadingIndicatorView proggressBarResend, CustomTextViewRegular txtSubTitle, TextView txtTitle) {
        super(bindingComponent, root, btnVerify, optPinView, containerView, imageView, proggressBarVerify, proggressBarResend, txtSubTitle, txtTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here, because no variable feeds any view.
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
