/*
 * Concrete binding for the NSE mandate-upload layout: mapBindings gathers 12 slots, six cast views
 * go to SignatureFormBinding, and five of those are also kept here. The dirty flag only notes
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

/**
 * Binding for layout/upload_mandate_nse_activity: its views handed to SignatureFormBinding, the type the layouts that include it declare.
 */
public class UploadMandateNseActivityBinding extends SignatureFormBinding {
    public final CustomButton customButton1;
    public final CustomButton customButton2;
    public final ImageView imageView1;
    public final CustomTextViewRegular customTextViewRegular;
    public final ImageView imageView2;
    public long mDirtyFlags = -1L;

    public UploadMandateNseActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 2, 5, 6, 7, 9 and 11 of the 12-slot array are read; each must hold a view of the
        // cast type, or construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private UploadMandateNseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SignatureView in slot 5 goes only to the base constructor; this class keeps no field
        // of its own for it.
        super(bindingComponent, root,
            (CustomButton) bindings[9],
            (CustomButton) bindings[11],
            (ImageView) bindings[6],
            (CustomTextViewRegular) bindings[7],
            (ImageView) bindings[2],
            (SignatureView) bindings[5]);
        this.customButton1 = (CustomButton) bindings[9];
        this.customButton2 = (CustomButton) bindings[11];
        this.imageView1 = (ImageView) bindings[6];
        this.customTextViewRegular = (CustomTextViewRegular) bindings[7];
        this.imageView2 = (ImageView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, marking the binding dirty and requesting the first
        // rebind.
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
