/*
 * Concrete binding for the BSE mandate-upload layout: mapBindings collects 14 slots from the root,
 * eight of them are cast and handed to PaymentOptionsBindingBase, and the same eight views are
 * also kept in this class's own fields. The dirty flag only records whether a rebind is pending;
 * no variable is ever bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/upload_mandate_bse_activity: its views handed to PaymentOptionsBindingBase, the type the layouts that include it declare.
 */
public class UploadMandateBseActivityBinding extends PaymentOptionsBindingBase {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final CustomTextViewRegular customTextViewRegular;
    public final ImageView imageView3;
    public final RelativeLayout relativeLayout;
    public final TextView textView;
    /**
     * Initial -1 marks every bit dirty; invalidateAll in the constructor replaces it with 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public UploadMandateBseActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The indices read below (2, 5, 6, 7, 8, 9, 11 and 13) are positions in this 14-slot
        // array; each must hold a view of the type it is cast to, or construction throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private UploadMandateBseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order the super constructor declares; this class then stores the
        // same view objects again, so its fields and the base's refer to identical views.
        super(bindingComponent, root,
            (CustomButton) bindings[11],
            (CustomButton) bindings[13],
            (ImageView) bindings[5],
            (ImageView) bindings[8],
            (CustomTextViewRegular) bindings[9],
            (ImageView) bindings[2],
            (RelativeLayout) bindings[6],
            (TextView) bindings[7]);
        this.customButton1 = (CustomButton) bindings[11];
        this.customButton2 = (CustomButton) bindings[13];
        this.imageView1 = (ImageView) bindings[5];
        this.imageView2 = (ImageView) bindings[8];
        this.customTextViewRegular = (CustomTextViewRegular) bindings[9];
        this.imageView3 = (ImageView) bindings[2];
        this.relativeLayout = (RelativeLayout) bindings[6];
        this.textView = (TextView) bindings[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
