package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for layout/toolbar_on_boarding: a public final field for each view the screens and the
 * mapper use.
 */
public class ToolbarOnBoardingBinding extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final AVLoadingIndicatorView aVLoadingIndicatorView;
    public final CustomTextViewBold customTextViewBold;

    public long mDirtyFlags = -1L;

    public ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (AVLoadingIndicatorView) bindings[3], (CustomTextViewBold) bindings[2]);
        mDirtyFlags = -1L;
        ((Toolbar) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root, ImageView imageView1, ImageView imageView2, AVLoadingIndicatorView aVLoadingIndicatorView, CustomTextViewBold customTextViewBold) {
        super(bindingComponent, root, 0);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.aVLoadingIndicatorView = aVLoadingIndicatorView;
        this.customTextViewBold = customTextViewBold;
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
