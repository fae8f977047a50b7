/*
 * Finds the five views of filter_dialog_layout by id and passes them to FilterDialogLayoutBinding,
 * then tags root and schedules a first rebind. The single dirty flag goes from -1 to 1 in the
 * constructor's invalidateAll and to 0 in executeBindings. hasPendingBindings is true until that
 * pass runs, and no variables or fields are ever bound.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/filter_dialog_layout: its views found by id and handed to FilterDialogLayoutBinding.
 */
public class FilterDialogLayoutLayoutBinding extends FilterDialogLayoutBinding {
    public long mDirtyFlags = -1L;

    public FilterDialogLayoutLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Each cast throws ClassCastException if the view under that id is of another class, while
        // a missing id passes null.
        super(bindingComponent, root,
            (Button) root.findViewById(R.id.btnReset),
            (Button) root.findViewById(R.id.btnSubmit),
            (ImageView) root.findViewById(R.id.imgBack),
            (TextView) root.findViewById(R.id.tvFromDate),
            (TextView) root.findViewById(R.id.tvTolDate));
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
        return false;
    }
}
