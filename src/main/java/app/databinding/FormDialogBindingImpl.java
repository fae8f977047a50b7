/*
 * Builds an InputFormBinding2 for a form of text input fields and two buttons. It resolves
 * fourteen slots through mapBindings and passes eight typed views to the parent. Five more views
 * are cast locally, which checks their types at construction, and the top ConstraintLayout is
 * untagged before setRootTag links the root to this binding. One dirtyFlags value tracks rebinds:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class FormDialogBindingImpl extends InputFormBinding2 {
    
    /**
     * Keys are view ids and values are slots 1 to 13 of the bindings array.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362916, 1);
        viewIds.put(2131362966, 2);
        viewIds.put(2131364742, 3);
        viewIds.put(2131362967, 4);
        viewIds.put(2131364963, 5);
        viewIds.put(2131366083, 6);
        viewIds.put(2131364962, 7);
        viewIds.put(2131366136, 8);
        viewIds.put(2131364964, 9);
        viewIds.put(2131366138, 10);
        viewIds.put(2131362840, 11);
        viewIds.put(2131366068, 12);
        viewIds.put(2131365728, 13);
    }
    
    public FormDialogBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Fourteen slots are the 13 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }
    
    private FormDialogBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Order matters: slots 13 and 12 go in as the two CustomButtons, and slots 6, 8 and 10 as
        // the three AutoCompleteTextViews. Swapping indices here swaps the parent fields the views
        // land in.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[4]), ((com.google.android.material.textfield.TextInputLayout) bindings[7]), ((com.google.android.material.textfield.TextInputLayout) bindings[9]), ((lorvabex.utils.customView.CustomButton) bindings[13]), ((lorvabex.utils.customView.CustomButton) bindings[12]), ((android.widget.AutoCompleteTextView) bindings[6]), ((android.widget.AutoCompleteTextView) bindings[8]), ((android.widget.AutoCompleteTextView) bindings[10]));
        androidx.cardview.widget.CardView layoutHeader = ((androidx.cardview.widget.CardView) bindings[11]);
        androidx.cardview.widget.CardView mboundView1 = ((androidx.cardview.widget.CardView) bindings[1]);
        android.widget.ImageView mboundView2 = ((android.widget.ImageView) bindings[2]);
        android.widget.TextView mboundView3 = ((android.widget.TextView) bindings[3]);
        com.google.android.material.textfield.TextInputLayout tipText1 = ((com.google.android.material.textfield.TextInputLayout) bindings[5]);
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // The top view's tag is cleared, then setRootTag leaves root tagged with this binding;
        // invalidateAll comes last so the scheduled pass sees every field set.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is treated as relevant.
        return false;
    }
}
