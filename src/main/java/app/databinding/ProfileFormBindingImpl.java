/*
 * Maps a 62-slot view lookup for a form of text inputs, input layouts, spinners, progress bars and
 * text views onto the base binding's fields, and keeps one dirty flag with no variables behind it.
 * The public constructor runs mapBindings with sViewsWithIds and no includes. The private
 * constructor casts selected slots into the base constructor's order, and the widest constructor
 * forwards them. Once built, invalidateAll sets the flag and schedules a pass whose
 * executeBindings only clears it, so this class writes nothing to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class ProfileFormBindingImpl extends FormBaseBinding {

    /**
     * Keys are view ids, and values are slots in the array that mapBindings returns. Slot 0 is
     * absent here and is read below as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Some keys also appear in AccountDetailsBindingImpl's table. Each table is applied only
        // to its own inflated layout, so a shared id maps independently in each one.
        sViewsWithIds.put(2131362440, 1);
        sViewsWithIds.put(2131366043, 2);
        sViewsWithIds.put(2131366042, 3);
        sViewsWithIds.put(2131363515, 4);
        sViewsWithIds.put(2131365959, 5);
        sViewsWithIds.put(2131364601, 6);
        sViewsWithIds.put(2131365815, 7);
        sViewsWithIds.put(2131363436, 8);
        sViewsWithIds.put(2131364832, 9);
        sViewsWithIds.put(2131362582, 10);
        sViewsWithIds.put(2131364833, 11);
        sViewsWithIds.put(2131362583, 12);
        sViewsWithIds.put(2131364915, 13);
        sViewsWithIds.put(2131362672, 14);
        sViewsWithIds.put(2131364084, 15);
        sViewsWithIds.put(2131364843, 16);
        sViewsWithIds.put(2131362595, 17);
        sViewsWithIds.put(2131363628, 18);
        sViewsWithIds.put(2131365991, 19);
        sViewsWithIds.put(2131364626, 20);
        sViewsWithIds.put(2131366280, 21);
        sViewsWithIds.put(2131364032, 22);
        sViewsWithIds.put(2131365191, 23);
        sViewsWithIds.put(2131364934, 24);
        sViewsWithIds.put(2131362689, 25);
        sViewsWithIds.put(2131364850, 26);
        sViewsWithIds.put(2131362600, 27);
        sViewsWithIds.put(2131363526, 28);
        sViewsWithIds.put(2131364910, 29);
        sViewsWithIds.put(2131362661, 30);
        sViewsWithIds.put(2131364028, 31);
        sViewsWithIds.put(2131364888, 32);
        sViewsWithIds.put(2131362643, 33);
        sViewsWithIds.put(2131365962, 34);
        sViewsWithIds.put(2131362603, 35);
        sViewsWithIds.put(2131365853, 36);
        sViewsWithIds.put(2131364885, 37);
        sViewsWithIds.put(2131362640, 38);
        sViewsWithIds.put(2131363576, 39);
        sViewsWithIds.put(2131364611, 40);
        sViewsWithIds.put(2131364856, 41);
        sViewsWithIds.put(2131362606, 42);
        sViewsWithIds.put(2131363485, 43);
        sViewsWithIds.put(2131364589, 44);
        sViewsWithIds.put(2131364911, 45);
        sViewsWithIds.put(2131362662, 46);
        sViewsWithIds.put(2131364029, 47);
        sViewsWithIds.put(2131364889, 48);
        sViewsWithIds.put(2131362644, 49);
        sViewsWithIds.put(2131365964, 50);
        sViewsWithIds.put(2131362604, 51);
        sViewsWithIds.put(2131365855, 52);
        sViewsWithIds.put(2131364886, 53);
        sViewsWithIds.put(2131362641, 54);
        sViewsWithIds.put(2131363577, 55);
        sViewsWithIds.put(2131364612, 56);
        sViewsWithIds.put(2131364857, 57);
        sViewsWithIds.put(2131362607, 58);
        sViewsWithIds.put(2131363486, 59);
        sViewsWithIds.put(2131364590, 60);
        // Slot 61 is the highest, so the table needs an array of at least 62, which is the size
        // given to mapBindings.
        sViewsWithIds.put(2131362078, 61);
    }
    /**
     * Has no initializer, so it is 0 until the private constructor sets it. A binding built
     * through the widest constructor alone keeps 0.
     */
    public long mDirtyFlags;

    public ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A view id missing from the layout leaves its slot null, and that null is passed up
        // unchanged instead of causing an error here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the base constructor. For example, slot 61,
        // the last table entry, is passed first as the CustomButton, and slot 1 is passed second
        // as the CardView. Casting a slot to the wrong widget type throws ClassCastException
        // during construction.
        this(bindingComponent, root, (CustomButton) bindings[61], (CardView) bindings[1], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[17], (EditText) bindings[35], (EditText) bindings[51], (TextInputEditText) bindings[42], (TextInputEditText) bindings[58], (TextInputEditText) bindings[38], (TextInputEditText) bindings[54], (TextInputEditText) bindings[33], (TextInputEditText) bindings[49], (TextInputEditText) bindings[30], (TextInputEditText) bindings[46], (TextInputEditText) bindings[14], (LinearLayout) bindings[4], (LinearLayout) bindings[28], (LinearLayout) bindings[0], (ProgressBar) bindings[31], (ProgressBar) bindings[47], (ProgressBar) bindings[22], (Spinner) bindings[44], (Spinner) bindings[60], (Spinner) bindings[6], (Spinner) bindings[40], (Spinner) bindings[56], (Spinner) bindings[20], (TextInputLayout) bindings[9], (TextInputLayout) bindings[16], (TextInputLayout) bindings[41], (TextInputLayout) bindings[57], (TextInputLayout) bindings[37], (TextInputLayout) bindings[53], (TextInputLayout) bindings[32], (TextInputLayout) bindings[48], (TextInputLayout) bindings[29], (TextInputLayout) bindings[45], (TextInputLayout) bindings[13], (CustomTextViewRegular) bindings[36], (CustomTextViewRegular) bindings[52], (CustomTextViewRegular) bindings[23], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 marks every bit pending, and invalidateAll right after narrows it to 1.
        mDirtyFlags = -1L;
        // Attaches this binding to the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The parameter order is the contract with the base constructor. Many neighbouring inputs,
     * spinners and input layouts share a type, so swapping two would still compile but would
     * attach the wrong view.
     */
    public ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, CustomButton button, CardView cardView,
            TextInputEditText input1, TextInputEditText input2, TextInputEditText input3, EditText editText1,
            EditText editText2, TextInputEditText input4, TextInputEditText input5, TextInputEditText input6,
            TextInputEditText input7, TextInputEditText input8, TextInputEditText input9, TextInputEditText input10,
            TextInputEditText input11, TextInputEditText input12, LinearLayout layout1, LinearLayout layout2,
            LinearLayout layout3, ProgressBar progressBar1, ProgressBar progress2, ProgressBar progress3,
            Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5,
            Spinner spinner6, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
            TextInputLayout inputLayout3, TextInputLayout inputLayout4, TextInputLayout inputLayout5,
            TextInputLayout inputLayout6, TextInputLayout inputLayout7, TextInputLayout inputLayout8,
            TextInputLayout inputLayout9, TextInputLayout inputLayout10, TextInputLayout inputLayout11,
            CustomTextViewRegular regularText1, CustomTextViewRegular regularText2,
            CustomTextViewRegular regularText3, TextView textView1, TextView textView2) {
        super(bindingComponent, root, button, cardView, input1, input2, input3, editText1, editText2, input4, input5,
                input6, input7, input8, input9, input10, input11, input12, layout1, layout2, layout3, progressBar1,
                progress2, progress3, spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, inputLayout1,
                inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8,
                inputLayout9, inputLayout10, inputLayout11, regularText1, regularText2, regularText3, textView1,
                textView2);
    }

    /**
     * With nothing to apply, the scheduled pass only clears the flag, which ends the pending
     * state.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Cleared under the lock so the write cannot interleave with invalidateAll on
                // another thread.
                mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        // Reads under the writers' lock so a flag set on another thread is visible here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 1 rather than -1; any nonzero value reads as pending.
     */
    @Override
    
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;

        }
        // Runs outside the lock and schedules executeBindings rather than calling it, so the flag
        // stays 1 until that pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so a caller sees success while no view
        // changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this returns false and nothing marks the binding
        // dirty.
        return false;
    }
}
