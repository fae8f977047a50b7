package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/layout_nominee_three: a public final field for each view the screens and the
 * mapper use.
 */
public class LayoutNomineeThreeBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout constraintLayout;
    public final EditText editText;
    public final CustomEditText customEditText1;
    public final CustomEditText customEditText2;
    public final CustomEditText customEditText3;
    public final CustomEditText customEditText4;
    public final Group group1;
    public final Group group2;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final CustomTextViewRegular customTextViewRegular3;
    public final CustomTextViewRegular customTextViewRegular4;
    public final CustomTextViewRegular customTextViewRegular5;

    public long mDirtyFlags = -1L;

    public LayoutNomineeThreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    private LayoutNomineeThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CheckBox) bindings[16], (ConstraintLayout) bindings[0], (EditText) bindings[11], (CustomEditText) bindings[14], (CustomEditText) bindings[8], (CustomEditText) bindings[2], (CustomEditText) bindings[5], (Group) bindings[17], (Group) bindings[18], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[6], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[12]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public LayoutNomineeThreeBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, ConstraintLayout constraintLayout, EditText editText, CustomEditText customEditText1, CustomEditText customEditText2, CustomEditText customEditText3, CustomEditText customEditText4, Group group1, Group group2, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.customEditText1 = customEditText1;
        this.customEditText2 = customEditText2;
        this.customEditText3 = customEditText3;
        this.customEditText4 = customEditText4;
        this.group1 = group1;
        this.group2 = group2;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.customTextViewRegular4 = customTextViewRegular4;
        this.customTextViewRegular5 = customTextViewRegular5;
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
