package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for layout/layout_financial_tool: a public final field for each view the screens and the
 * mapper use.
 */
public class LayoutFinancialToolBinding extends ViewDataBinding {
    public final TextView textView1;
    public final TextView textView2;
    public final FloatingActionButton floatingActionButton;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;

    public long mDirtyFlags = -1L;

    public LayoutFinancialToolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, null));
    }

    private LayoutFinancialToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[9], (TextView) bindings[10], (FloatingActionButton) bindings[22], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (ConstraintLayout) bindings[0], (LinearLayout) bindings[17], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[20]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public LayoutFinancialToolBinding(DataBindingComponent bindingComponent, View root, TextView textView1, TextView textView2, FloatingActionButton floatingActionButton, ImageView imageView1, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.floatingActionButton = floatingActionButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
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
