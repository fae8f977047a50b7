/*
 * Binds layout kyc_filter_data and exposes six of its views as public final fields. The public
 * constructor maps the root into eleven slots. The private constructor casts slots 0, 2, 5, 8, 9
 * and 10 by fixed index. The third constructor stores the resulting views. Beyond that, the
 * binding only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/kyc_filter_data: a public final field for each view the screens and the
 * mapper use.
 */
public class KycFilterDataBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final MaterialTextView materialTextView1;
    public final MaterialTextView materialTextView2;

    /**
     * Starts nonzero, so a fresh binding counts as pending.
     */
    public long mDirtyFlags = -1L;

    public KycFilterDataBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indexes 0 to 10; the casts below expect the root constraint layout at 0
        // and read 10 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private KycFilterDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout's tags. textView1 comes from 10 and textView2 from 9,
        // and both are TextViews, so swapping the two indexes would raise no cast error and would
        // silently cross the views; the same holds for materialTextView1 at 8 and
        // materialTextView2 at 5.
        this(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5]);
        // Clears the root's plain tag once mapBindings has read it, then stores this binding on
        // the root so DataBindingUtil.getBinding can return it.
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the views exactly as given; nothing here checks them for null.
     */
    public KycFilterDataBinding(DataBindingComponent bindingComponent, View root, TextView textView1, TextView textView2, ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView1, MaterialTextView materialTextView2) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.materialTextView1 = materialTextView1;
        this.materialTextView2 = materialTextView2;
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
            // Any nonzero flag, including the starting -1, means a pass is still due.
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
        // Treats every variable id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no change here ever triggers a rebind.
        return false;
    }
}
