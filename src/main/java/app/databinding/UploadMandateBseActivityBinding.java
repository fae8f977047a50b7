package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/upload_mandate_bse_activity: a public final field for each view the screens and the
 * mapper use.
 */
public class UploadMandateBseActivityBinding extends ViewDataBinding {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final CustomTextViewRegular customTextViewRegular;
    public final ImageView imageView3;
    public final RelativeLayout relativeLayout;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public UploadMandateBseActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private UploadMandateBseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomButton) bindings[11], (CustomButton) bindings[13], (ImageView) bindings[5], (ImageView) bindings[8], (CustomTextViewRegular) bindings[9], (ImageView) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[7]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UploadMandateBseActivityBinding(DataBindingComponent bindingComponent, View root, CustomButton customButton1, CustomButton customButton2, ImageView imageView1, ImageView imageView2, CustomTextViewRegular customTextViewRegular, ImageView imageView3, RelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, root, 0);
        this.customButton1 = customButton1;
        this.customButton2 = customButton2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.customTextViewRegular = customTextViewRegular;
        this.imageView3 = imageView3;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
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
