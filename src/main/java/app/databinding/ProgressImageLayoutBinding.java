/*
 * Binds the progress_image layout by finding its icon, progress bar and message views by id and
 * handing them to ProgressImageBinding; it has no variables, so setVariable accepts every id and a
 * rebind only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/progress_image: its views found by id and handed to ProgressImageBinding.
 */
public class ProgressImageLayoutBinding extends ProgressImageBinding {
    public long mDirtyFlags = -1L;

    public ProgressImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id missing from the inflated view, and that null is
        // passed on as the field value.
        super(bindingComponent, root,
            (ImageView) root.findViewById(R.id.iconView),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (TextView) root.findViewById(R.id.messageView));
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
            return mDirtyFlags != 0;
        }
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
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
