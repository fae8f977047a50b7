/*
 * Binding for an attachment card holding an image, a progress bar and a caption. The slot-array
 * constructor maps the layout and then delegates to the public constructor that takes the three
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/view_attachment_item: a public final field for each view the screens and the
 * mapper use.
 */
public class ViewAttachmentItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ViewAttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Chains to the view-taking constructor, where the -1 field initializer runs; the flags are
     * set to -1 again, and invalidateAll then leaves them at 1 with a rebind requested. Slots 1, 3
     * and 2 are the image, progress bar and caption, and slot 0 must be the CardView root.
     */
    private ViewAttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, it stores the views but skips the root tag and invalidateAll, leaving
     * mDirtyFlags at its initial -1, which hasPendingBindings still reports as pending.
     */
    public ViewAttachmentItemBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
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
