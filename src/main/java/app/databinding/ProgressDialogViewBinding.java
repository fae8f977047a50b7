/*
 * Binds the progress dialog layout by having mapBindings scan the view tree into an array and then
 * picking the constraint layout, card, progress bar, bold text and image out of it by index. It
 * sets no variables and observes nothing, so its binding cycle only toggles the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding for layout/progress_dialog_view: a public final field for each view the screens and the
 * mapper use.
 */
public class ProgressDialogViewBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final CustomTextViewBold customTextViewBold;
    public final ImageView imageView;

    public long mDirtyFlags = -1L;

    public ProgressDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the array mapBindings fills; the private constructor below reads it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgressDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are not in field order: the bold text view is read from slot 5 and the image
        // from slot 4.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (CardView) bindings[1], (ProgressBar) bindings[3], (CustomTextViewBold) bindings[5], (ImageView) bindings[4]);
        // Clears the root's existing tag before setRootTag replaces it with this binding.
        root.setTag(null);
        // Set again after the chained constructor, so the flag is all ones before invalidateAll
        // narrows it to 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public ProgressDialogViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, CardView cardView, ProgressBar progressBar, CustomTextViewBold customTextViewBold, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.customTextViewBold = customTextViewBold;
        this.imageView = imageView;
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
