/*
 * Binds edit_form by finding its three inputs, three images, two relative layouts, a button row
 * and two texts by id, and passing them to EditFormBinding. Variables are ignored, so a rebind
 * only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/edit_form: its views found by id and handed to EditFormBinding.
 */
public class EditFormLayoutBinding extends EditFormBinding {
    public long mDirtyFlags = -1L;

    public EditFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional and must follow the EditFormBinding constructor's parameter
        // order. Views of one class, such as the three EditTexts or the three ImageViews, would
        // swap without a compile error, and a missing id passes null.
        super(bindingComponent, root,
            (EditText) root.findViewById(R.id.emailInput),
            (EditText) root.findViewById(R.id.nameInput),
            (EditText) root.findViewById(R.id.phoneInput),
            (ImageView) root.findViewById(R.id.avatarImage),
            (ImageView) root.findViewById(R.id.iconImage),
            (ImageView) root.findViewById(R.id.logoImage),
            (RelativeLayout) root.findViewById(R.id.headerLayout),
            (RelativeLayout) root.findViewById(R.id.footerLayout),
            (LinearLayout) root.findViewById(R.id.buttonLayout),
            (TextView) root.findViewById(R.id.titleText),
            (TextView) root.findViewById(R.id.subtitleText));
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

    /**
     * Returns false for every field change, so none of them triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
