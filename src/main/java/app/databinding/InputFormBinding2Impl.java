/*
 * Finds the header image, two TextInputLayouts, two CustomButtons and three AutoCompleteTextView
 * dropdowns of filter_custom_layout under root by id. It passes them to the InputFormBinding2
 * constructor. A dirty flag, set to 1 by invalidateAll and cleared by executeBindings, is all it
 * tracks, and no variable is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/filter_custom_layout: its views found by id and handed to InputFormBinding2.
 */
public class InputFormBinding2Impl extends InputFormBinding2 {
    public long mDirtyFlags = -1L;

    public InputFormBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional. The two inputs, the reset and submit buttons, and the three
        // dropdowns each share a type, so a swap within a group compiles but crosses the fields.
        // Missing ids pass null.
        super(bindingComponent, root,
            (ImageView) root.findViewById(R.id.imageHeader),
            (TextInputLayout) root.findViewById(R.id.layoutInputOne),
            (TextInputLayout) root.findViewById(R.id.layoutInputTwo),
            (CustomButton) root.findViewById(R.id.buttonReset),
            (CustomButton) root.findViewById(R.id.buttonSubmit),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownCategory),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownLoan),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownPayment));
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

    /**
     * Every id is reported as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
