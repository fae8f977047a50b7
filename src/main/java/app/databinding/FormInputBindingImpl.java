/*
 * Builds a FormRadioBinding from a fifteen-slot view array filled by mapBindings. It passes eleven
 * typed views to the parent, among them four TextInputEditTexts, a RadioGroup with two
 * RadioButtons and an AutoCompleteTextView. Slot 0 holds a LinearLayout whose tag is cleared
 * before setRootTag stores the binding on root. Rebinding keeps no values: dirtyFlags alone
 * records whether a pass is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class FormInputBindingImpl extends FormRadioBinding {
    
    /**
     * Keys are view ids and values are slots 1 to 14.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Set to 1 by the constructor's invalidateAll and cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131364348, 1);
        viewIds.put(2131363068, 2);
        viewIds.put(2131363535, 3);
        viewIds.put(2131362645, 4);
        viewIds.put(2131361950, 5);
        viewIds.put(2131366188, 6);
        viewIds.put(2131364630, 7);
        viewIds.put(2131361951, 8);
        viewIds.put(2131361949, 9);
        viewIds.put(2131361948, 10);
        viewIds.put(2131364110, 11);
        viewIds.put(2131364115, 12);
        viewIds.put(2131364114, 13);
        viewIds.put(2131362007, 14);
    }
    
    public FormInputBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Fifteen slots; views the layout lacks stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }
    
    private FormInputBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The two RadioButtons come from slots 13 then 12, slot 6 is cast to TextInputLayout and
        // slot 7 to AutoCompleteTextView. A view of another type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, ((com.google.android.material.textfield.TextInputEditText) bindings[10]), ((com.google.android.material.textfield.TextInputEditText) bindings[9]), ((com.google.android.material.textfield.TextInputEditText) bindings[5]), ((com.google.android.material.textfield.TextInputEditText) bindings[8]), ((android.widget.Button) bindings[14]), ((android.widget.ImageView) bindings[2]), ((android.widget.RadioGroup) bindings[11]), ((android.widget.RadioButton) bindings[13]), ((android.widget.RadioButton) bindings[12]), ((android.widget.AutoCompleteTextView) bindings[7]), ((com.google.android.material.textfield.TextInputLayout) bindings[6]));
        com.google.android.material.textfield.TextInputLayout aliasLayout = ((com.google.android.material.textfield.TextInputLayout) bindings[4]);
        android.widget.LinearLayout contentLayout = ((android.widget.LinearLayout) bindings[3]);
        android.widget.RelativeLayout headerLayout = ((android.widget.RelativeLayout) bindings[1]);
        // Slot 0 is cast to LinearLayout, so a change of that view's type in the layout must be
        // matched here.
        android.widget.LinearLayout mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    // true while a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field changes are ignored.
        return false;
    }
}
