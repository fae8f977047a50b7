/*
 * Builds the onboarding toolbar binding from five slots filled by mapBindings: slots 1 and 4 are
 * images, 3 is a loading indicator and 2 is a bold text. Each view is handed to LoaderBinding and
 * also kept in a field here, then the root is retagged and a rebind is requested. Rebinding only
 * clears the dirty flag, since no values are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for layout/toolbar_on_boarding: its views handed to LoaderBinding, the type the layouts that include it declare.
 */
public class ToolbarOnBoardingBinding extends LoaderBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final AVLoadingIndicatorView aVLoadingIndicatorView;
    public final CustomTextViewBold customTextViewBold;
    public long mDirtyFlags = -1L;

    public ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by index: swapping slots 1 and 4 would silently exchange the two
        // images, while putting slot 3 where an ImageView is expected throws ClassCastException
        // during construction.
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (ImageView) bindings[4],
            (AVLoadingIndicatorView) bindings[3],
            (CustomTextViewBold) bindings[2]);
        this.imageView1 = (ImageView) bindings[1];
        this.imageView2 = (ImageView) bindings[4];
        this.aVLoadingIndicatorView = (AVLoadingIndicatorView) bindings[3];
        this.customTextViewBold = (CustomTextViewBold) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings stays true until
        // that first pass runs.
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
