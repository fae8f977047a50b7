/*
 * Binds a loan details form of 57 slots, with no includes, whose edit texts, input layouts,
 * spinners, progress bars and custom button are located by id. The public constructor maps the
 * hierarchy, and the private one hands 45 cast slots to the base class in the order of its
 * parameters, then registers the binding on the root and invalidates it. There are no variables or
 * observed fields; the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class LoanFormBinding extends DetailsFormBinding {
    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 56, and the slot number, not the line order, decides where a view
        // goes: slot 56 becomes the CustomButton passed first to the base constructor.
        VIEWS_WITH_IDS.put(2131363452, 1);
        VIEWS_WITH_IDS.put(2131363440, 2);
        VIEWS_WITH_IDS.put(2131365066, 3);
        VIEWS_WITH_IDS.put(2131364577, 4);
        VIEWS_WITH_IDS.put(2131365185, 5);
        VIEWS_WITH_IDS.put(2131365590, 6);
        VIEWS_WITH_IDS.put(2131364629, 7);
        VIEWS_WITH_IDS.put(2131363517, 8);
        VIEWS_WITH_IDS.put(2131364923, 9);
        VIEWS_WITH_IDS.put(2131362681, 10);
        VIEWS_WITH_IDS.put(2131364030, 11);
        VIEWS_WITH_IDS.put(2131364922, 12);
        VIEWS_WITH_IDS.put(2131362680, 13);
        VIEWS_WITH_IDS.put(2131364919, 14);
        VIEWS_WITH_IDS.put(2131362677, 15);
        VIEWS_WITH_IDS.put(2131364920, 16);
        VIEWS_WITH_IDS.put(2131362678, 17);
        VIEWS_WITH_IDS.put(2131363583, 18);
        VIEWS_WITH_IDS.put(2131364613, 19);
        VIEWS_WITH_IDS.put(2131364921, 20);
        VIEWS_WITH_IDS.put(2131362679, 21);
        VIEWS_WITH_IDS.put(2131363584, 22);
        VIEWS_WITH_IDS.put(2131364614, 23);
        VIEWS_WITH_IDS.put(2131363544, 24);
        VIEWS_WITH_IDS.put(2131364884, 25);
        VIEWS_WITH_IDS.put(2131362638, 26);
        VIEWS_WITH_IDS.put(2131364880, 27);
        VIEWS_WITH_IDS.put(2131362635, 28);
        VIEWS_WITH_IDS.put(2131364882, 29);
        VIEWS_WITH_IDS.put(2131362636, 30);
        VIEWS_WITH_IDS.put(2131363545, 31);
        VIEWS_WITH_IDS.put(2131364603, 32);
        VIEWS_WITH_IDS.put(2131364883, 33);
        VIEWS_WITH_IDS.put(2131362637, 34);
        VIEWS_WITH_IDS.put(2131363547, 35);
        VIEWS_WITH_IDS.put(2131364604, 36);
        VIEWS_WITH_IDS.put(2131364868, 37);
        VIEWS_WITH_IDS.put(2131362623, 38);
        VIEWS_WITH_IDS.put(2131364011, 39);
        VIEWS_WITH_IDS.put(2131364867, 40);
        VIEWS_WITH_IDS.put(2131362622, 41);
        VIEWS_WITH_IDS.put(2131364864, 42);
        VIEWS_WITH_IDS.put(2131362619, 43);
        VIEWS_WITH_IDS.put(2131364865, 44);
        VIEWS_WITH_IDS.put(2131362620, 45);
        VIEWS_WITH_IDS.put(2131363511, 46);
        VIEWS_WITH_IDS.put(2131364599, 47);
        VIEWS_WITH_IDS.put(2131364866, 48);
        VIEWS_WITH_IDS.put(2131362621, 49);
        VIEWS_WITH_IDS.put(2131363512, 50);
        VIEWS_WITH_IDS.put(2131364600, 51);
        VIEWS_WITH_IDS.put(2131363595, 52);
        VIEWS_WITH_IDS.put(2131364616, 53);
        VIEWS_WITH_IDS.put(2131363596, 54);
        VIEWS_WITH_IDS.put(2131364617, 55);
        VIEWS_WITH_IDS.put(2131362030, 56);
    }

    public LoanFormBinding(DataBindingComponent bindingComponent, View root) {
        // The Object[57] covers slot 0, the root LinearLayout, plus slots 1 to 56; a view missing
        // from the layout leaves null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null,  VIEWS_WITH_IDS));
    }
    private LoanFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter list exactly, so slots appear
        // out of sequence, e.g. the first TextInputEditText arguments come from slots 43, 45 and
        // 49. A wrong index fails only at run time, with a ClassCastException when the slot holds
        // another view type.
        super(bindingComponent, root, (lorvabex.utils.customView.CustomButton) bindings[56], (com.google.android.material.textfield.TextInputEditText) bindings[43], (com.google.android.material.textfield.TextInputEditText) bindings[45], (com.google.android.material.textfield.TextInputEditText) bindings[49], (com.google.android.material.textfield.TextInputEditText) bindings[41], (com.google.android.material.textfield.TextInputEditText) bindings[38], (com.google.android.material.textfield.TextInputEditText) bindings[28], (com.google.android.material.textfield.TextInputEditText) bindings[30], (com.google.android.material.textfield.TextInputEditText) bindings[34], (com.google.android.material.textfield.TextInputEditText) bindings[26], (com.google.android.material.textfield.TextInputEditText) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[21], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputEditText) bindings[10], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[24], (android.widget.ProgressBar) bindings[39], (android.widget.ProgressBar) bindings[11], (android.widget.Spinner) bindings[4], (android.widget.Spinner) bindings[47], (android.widget.Spinner) bindings[51], (android.widget.Spinner) bindings[32], (android.widget.Spinner) bindings[36], (android.widget.Spinner) bindings[19], (android.widget.Spinner) bindings[23], (android.widget.Spinner) bindings[53], (android.widget.Spinner) bindings[55], (android.widget.Spinner) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[42], (com.google.android.material.textfield.TextInputLayout) bindings[44], (com.google.android.material.textfield.TextInputLayout) bindings[48], (com.google.android.material.textfield.TextInputLayout) bindings[40], (com.google.android.material.textfield.TextInputLayout) bindings[37], (com.google.android.material.textfield.TextInputLayout) bindings[27], (com.google.android.material.textfield.TextInputLayout) bindings[29], (com.google.android.material.textfield.TextInputLayout) bindings[33], (com.google.android.material.textfield.TextInputLayout) bindings[25], (com.google.android.material.textfield.TextInputLayout) bindings[14], (com.google.android.material.textfield.TextInputLayout) bindings[16], (com.google.android.material.textfield.TextInputLayout) bindings[20], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[9], (lorvabex.utils.customView.CustomTextViewRegular) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view after its plain tag was cleared.
        setRootTag(root);

        // Runs after the field initializer below, which Java applies as soon as the super call
        // returns, so the 1 set by invalidateAll is the value left in place.
        invalidateAll();
    }

    /**
     * This initializer runs after the base constructor and before the rest of this constructor's
     * body; invalidateAll then replaces the value.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the reset in executeBindings from interleaving
                // across threads.
                mDirtyFlags = 1;
        }
        // Schedules a rebind rather than running one immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is owed; with no nested bindings this flag is the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change triggers a
        // rebind.
        return false;
    }
}
