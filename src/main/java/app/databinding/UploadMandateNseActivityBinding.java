package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

/**
 * Binding for layout/upload_mandate_nse_activity: a public final field for each view the screens and the
 * mapper use.
 */
public class UploadMandateNseActivityBinding extends ViewDataBinding {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final ImageView imageView1;
    public final CustomTextViewRegular customTextViewRegular;
    public final ImageView imageView2;
    public final SignatureView signatureView;

    public long mDirtyFlags = -1L;

    public UploadMandateNseActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private UploadMandateNseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomButton) bindings[9], (CustomButton) bindings[11], (ImageView) bindings[6], (CustomTextViewRegular) bindings[7], (ImageView) bindings[2], (SignatureView) bindings[5]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UploadMandateNseActivityBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton1, CustomButton customButton2, ImageView imageView1, CustomTextViewRegular customTextViewRegular, ImageView imageView2, SignatureView signatureView) {
        super(bindingComponent, root, 0);
        this.customButton1 = customButton1;
        this.customButton2 = customButton2;
        this.imageView1 = imageView1;
        this.customTextViewRegular = customTextViewRegular;
        this.imageView2 = imageView2;
        this.signatureView = signatureView;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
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
