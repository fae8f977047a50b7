/*
 * Finds 19 views by id, ten of them custom view classes, and passes them in order to
 * FilterFormBinding's constructor. The constructor then tags root and calls invalidateAll, which
 * sets the single dirty flag to 1 and requests a rebind. executeBindings clears the flag to 0.
 * Nothing is bound in that pass, because no variables are stored and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/onwidth_panel: its views found by id and handed to FilterFormBinding.
 */
public class FilterFormLayoutBinding extends FilterFormBinding {
    public long mDirtyFlags = -1L;

    public FilterFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Each cast is to a concrete class, so the view under that id must be that class or a
        // subclass, or ClassCastException is thrown. An id missing from root yields null, which
        // the cast allows.
        super(bindingComponent, root,
            (CustomButton) root.findViewById(R.id.submitButton),
            (EditText) root.findViewById(R.id.amountInput),
            (CustomEditText) root.findViewById(R.id.emailInput),
            (CustomEditText) root.findViewById(R.id.nameInput),
            (CustomEditText) root.findViewById(R.id.searchInput),
            (CustomTextInputEditText) root.findViewById(R.id.remarksInput),
            (Group) root.findViewById(R.id.optionsGroup),
            (ImageView) root.findViewById(R.id.profileImage),
            (ProgressBar) root.findViewById(R.id.loadingBar),
            (RadioButton) root.findViewById(R.id.femaleRadio),
            (RadioButton) root.findViewById(R.id.maleRadio),
            (RadioGroup) root.findViewById(R.id.genderGroup),
            (Spinner) root.findViewById(R.id.accountSpinner),
            (Spinner) root.findViewById(R.id.bankSpinner),
            (CustomTextViewRegular) root.findViewById(R.id.errorText),
            (CustomTextViewRegular) root.findViewById(R.id.hintText),
            (CustomTextViewRegular) root.findViewById(R.id.labelText),
            (CustomTextViewRegular) root.findViewById(R.id.noteText),
            (CustomTextViewRegular) root.findViewById(R.id.valueText));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until executeBindings runs, because both -1 and 1 differ from 0.
     */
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
