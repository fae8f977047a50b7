/*
 * Binds layout layout_nominee_one through NomineeOneBinding. The public constructor maps twenty
 * slots. The private constructor casts fourteen of them in the order the superclass constructor
 * takes: the root at 0, a checkbox, an edit text, four custom edit texts, two groups and five
 * custom text views. Binding work is a dirty flag.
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
 * Binding for layout/layout_nominee_one: a nominee card; the views are named in NomineeOneBinding.
 */
public class LayoutNomineeOneBinding extends NomineeOneBinding {
    public long mDirtyFlags = -1L;

    public LayoutNomineeOneBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots, 0 to 19; the highest index read is 19, the second group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, null));
    }

    private LayoutNomineeOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is tied to a position in the superclass call. layout_nominee_two uses the
        // same indexes, while layout_nominee_three reads each non-root view one index lower.
        super(bindingComponent, root, (CheckBox) bindings[17], (ConstraintLayout) bindings[0], (EditText) bindings[12], (CustomEditText) bindings[3], (CustomEditText) bindings[6], (CustomEditText) bindings[9], (CustomEditText) bindings[15], (Group) bindings[18], (Group) bindings[19], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[7], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[13], (CustomTextViewRegular) bindings[16]);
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
            // Pending while the flag is nonzero.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
