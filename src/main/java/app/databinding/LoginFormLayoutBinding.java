/*
 * Binds layout login_form by looking each view up by id on the root and passing 31 of them to
 * LoginFormBinding, in the order its constructor takes them. Unlike the mapBindings-based
 * bindings, it relies on view ids rather than slot indexes and does not clear the root's plain
 * tag. After the lookups it stores this binding on the root and marks it dirty. Binding work is
 * only a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/login_form: its views found by id and handed to LoginFormBinding.
 */
public class LoginFormLayoutBinding extends LoginFormBinding {
    /**
     * Starts nonzero, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes no slot array: each argument is a separate findViewById call on the same root, so the
     * order of arguments, not any index, decides which superclass field each view fills.
     */
    public LoginFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id missing from this layout, and casting null succeeds,
        // so a missing view reaches LoginFormBinding as null. A view whose id matches but whose
        // class does not fails its cast with a ClassCastException.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.acScrip),
            (AutoCompleteTextView) root.findViewById(R.id.acSearchScheme),
            (AutoCompleteTextView) root.findViewById(R.id.acSelectMember),
            (CheckBox) root.findViewById(R.id.termsCheck),
            (CheckBox) root.findViewById(R.id.activeCheck),
            (CheckBox) root.findViewById(R.id.rememberCheck),
            (CheckBox) root.findViewById(R.id.agreeCheck),
            (CheckBox) root.findViewById(R.id.newsCheck),
            (ConstraintLayout) root.findViewById(R.id.clSelectMember),
            (ConstraintLayout) root.findViewById(R.id.formLayout),
            (ConstraintLayout) root.findViewById(R.id.memberPanel),
            (ImageView) root.findViewById(R.id.logoImage),
            (LinearLayout) root.findViewById(R.id.topLayout),
            (LinearLayout) root.findViewById(R.id.middleLayout),
            (LinearLayout) root.findViewById(R.id.bottomBarLayout),
            (MaterialButton) root.findViewById(R.id.saveButton),
            (MaterialButton) root.findViewById(R.id.cancelButton),
            (ProgressBar) root.findViewById(R.id.loadingBar),
            (ProgressBar) root.findViewById(R.id.uploadBar),
            // the period presets, in choiceGroup under the ids its listener (ScripRadioGroupListener) reads
            (RadioButton) root.findViewById(R.id.period_current_month),
            (RadioButton) root.findViewById(R.id.period_custom),
            (RadioButton) root.findViewById(R.id.period_previous_month),
            (RadioGroup) root.findViewById(R.id.choiceGroup),
            (ScrollView) root.findViewById(R.id.scrollContainer),
            (Spinner) root.findViewById(R.id.typeSpinner),
            (TextInputLayout) root.findViewById(R.id.tilScrip),
            (TextInputLayout) root.findViewById(R.id.phoneLayout),
            (TextInputLayout) root.findViewById(R.id.nameLayout),
            (MaterialTextView) root.findViewById(R.id.headingText),
            (MaterialTextView) root.findViewById(R.id.captionText),
            (TextView) root.findViewById(R.id.footerText));
        // Stores this binding on the root so DataBindingUtil.getBinding can return it;
        // invalidateAll then marks the binding dirty and schedules a pass.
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
            // Returns the test directly: any nonzero value, including the initial -1, is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flag is set, so the scheduled executeBindings finds it dirty and clears
        // it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
