/*
 * Binds layout layout_nominee_three through NomineeOneBinding, the same superclass as the other
 * nominee cards. The public constructor maps nineteen slots, and the private one casts fourteen of
 * them. Every non-root index sits one below its counterpart in layout_nominee_one: for example,
 * the checkbox is at 16 rather than 17, and the groups are at 17 and 18 rather than 18 and 19.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/layout_nominee_three: a nominee card; the views are named in NomineeOneBinding.
 */
public class LayoutNomineeThreeBinding extends NomineeOneBinding {
    public long mDirtyFlags = -1L;

    public LayoutNomineeThreeBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, 0 to 18; slot 18 holds the last group, so the array is just large
        // enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    private LayoutNomineeThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Copying the other cards'
        // indexes here would read index 19, which is out of range for this array, and would cast
        // the wrong views at the others.
        super(bindingComponent, root, (CheckBox) bindings[16], (ConstraintLayout) bindings[0], (EditText) bindings[11], (CustomEditText) bindings[2], (CustomEditText) bindings[5], (CustomEditText) bindings[8], (CustomEditText) bindings[14], (Group) bindings[17], (Group) bindings[18], (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[6], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[12], (CustomTextViewRegular) bindings[15]);
        root.setTag(null);
        mDirtyFlags = -1L;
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
            // Nonzero, including the starting -1, counts as pending.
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
        // Treats every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
