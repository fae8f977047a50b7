/*
 * Concrete binding for a registration layout rooted at a RelativeLayout. The constructor first
 * initialises the superclass with zero observed fields. It then maps the inflated tree into 73
 * slots through viewIndexes, casts each slot to its view type, clears the root's tag and marks
 * itself pending. After that it follows the dirty-flag cycle: invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it. Neither setVariable nor onFieldChange ever
 * sets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class RegistrationFormBinding2 extends GenericBinding {

    /**
     * Guarded by this object's monitor: -1 only during construction, 1 after invalidateAll, 0
     * after executeBindings.
     */
    public long dirtyFlags;

    // Maps view ids to their binding indexes.
    public static final SparseIntArray viewIndexes;

    static {
        // Entries map ids to slots 1 to 72, one slot each, and slot 0 is left for the root. For
        // example, the id in the first entry places its view in mapBindings[1], which the
        // constructor casts to ScrollView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131364494, 1);
        sparseIntArray.put(2131364328, 2);
        sparseIntArray.put(2131364183, 3);
        sparseIntArray.put(2131364189, 4);
        sparseIntArray.put(2131364960, 5);
        sparseIntArray.put(2131364619, 6);
        sparseIntArray.put(2131364044, 7);
        sparseIntArray.put(2131364955, 8);
        sparseIntArray.put(2131364594, 9);
        sparseIntArray.put(2131363440, 10);
        sparseIntArray.put(2131364577, 11);
        sparseIntArray.put(2131363606, 12);
        sparseIntArray.put(2131364797, 13);
        sparseIntArray.put(2131364112, 14);
        sparseIntArray.put(2131364120, 15);
        sparseIntArray.put(2131364121, 16);
        sparseIntArray.put(2131364122, 17);
        sparseIntArray.put(2131365189, 18);
        sparseIntArray.put(2131364034, 19);
        sparseIntArray.put(2131364232, 20);
        sparseIntArray.put(2131363504, 21);
        sparseIntArray.put(2131364595, 22);
        sparseIntArray.put(2131363439, 23);
        sparseIntArray.put(2131363991, 24);
        sparseIntArray.put(2131361926, 25);
        sparseIntArray.put(2131363568, 26);
        sparseIntArray.put(2131364585, 27);
        sparseIntArray.put(2131364607, 28);
        sparseIntArray.put(2131364632, 29);
        sparseIntArray.put(2131363418, 30);
        sparseIntArray.put(2131364586, 31);
        sparseIntArray.put(2131364608, 32);
        sparseIntArray.put(2131364633, 33);
        sparseIntArray.put(2131366184, 34);
        sparseIntArray.put(2131364415, 35);
        sparseIntArray.put(2131362203, 36);
        sparseIntArray.put(2131365454, 37);
        sparseIntArray.put(2131364378, 38);
        sparseIntArray.put(2131364377, 39);
        sparseIntArray.put(2131364983, 40);
        sparseIntArray.put(2131363068, 41);
        sparseIntArray.put(2131363382, 42);
        sparseIntArray.put(2131362209, 43);
        sparseIntArray.put(2131363378, 44);
        sparseIntArray.put(2131362205, 45);
        sparseIntArray.put(2131363379, 46);
        sparseIntArray.put(2131362206, 47);
        sparseIntArray.put(2131363380, 48);
        sparseIntArray.put(2131362207, 49);
        sparseIntArray.put(2131363381, 50);
        sparseIntArray.put(2131362208, 51);
        sparseIntArray.put(2131363383, 52);
        sparseIntArray.put(2131363412, 53);
        sparseIntArray.put(2131364111, 54);
        sparseIntArray.put(2131364097, 55);
        sparseIntArray.put(2131364098, 56);
        sparseIntArray.put(2131363391, 57);
        sparseIntArray.put(2131362698, 58);
        sparseIntArray.put(2131362467, 59);
        sparseIntArray.put(2131363373, 60);
        sparseIntArray.put(2131365350, 61);
        sparseIntArray.put(2131364208, 62);
        sparseIntArray.put(2131363387, 63);
        sparseIntArray.put(2131365112, 64);
        sparseIntArray.put(2131363388, 65);
        sparseIntArray.put(2131362594, 66);
        sparseIntArray.put(2131362591, 67);
        sparseIntArray.put(2131363464, 68);
        sparseIntArray.put(2131364582, 69);
        sparseIntArray.put(2131362592, 70);
        sparseIntArray.put(2131364035, 71);
        sparseIntArray.put(2131365088, 72);
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated besides clearing the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, and requestRebind is called after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Order matters here. The superclass is set up first and the view tree is mapped next. The
     * root tag and invalidateAll come last, once every slot has been cast.
     */
    public RegistrationFormBinding2(DataBindingComponent bindingComponent, View view) {
        // Zero observable local fields, so no field change listeners are registered.
        super(bindingComponent, view, 0);
        // A size of 73 covers slot 0 plus the 72 indexes in viewIndexes, so every index in
        // viewIndexes must stay below 73.
        Object[] mapBindings = mapBindings(bindingComponent, view, 73, null, viewIndexes);
        // Marks everything dirty until invalidateAll replaces it with 1 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Each cast checks the view found at that slot. A slot holding a view of a different type
        // throws ClassCastException, while a slot with no view stays null.
        TextInputEditText textInputEditText = (TextInputEditText) mapBindings[25];
        // Six CheckBoxes come from slots 36, 45, 47, 49, 51 and 43; a seventh, from slot 34, is
        // cast further down.
        CheckBox checkBox = (CheckBox) mapBindings[36];
        CheckBox checkBox2 = (CheckBox) mapBindings[45];
        CheckBox checkBox3 = (CheckBox) mapBindings[47];
        CheckBox checkBox4 = (CheckBox) mapBindings[49];
        CheckBox checkBox5 = (CheckBox) mapBindings[51];
        CheckBox checkBox6 = (CheckBox) mapBindings[43];
        // Two MaskedEditText views sit in slots 59 and 67, and the plain EditText casts that
        // follow use slots 70, 66 and 58.
        MaskedEditText maskedEditText = (MaskedEditText) mapBindings[59];
        MaskedEditText maskedEditText2 = (MaskedEditText) mapBindings[67];
        EditText editText = (EditText) mapBindings[70];
        EditText editText2 = (EditText) mapBindings[66];
        EditText editText3 = (EditText) mapBindings[58];
        ImageView imageView = (ImageView) mapBindings[41];
        // Eighteen LinearLayouts come from scattered slots between 10 and 68, so slot numbers do
        // not follow the order of these lines.
        LinearLayout linearLayout = (LinearLayout) mapBindings[60];
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[44];
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[46];
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[48];
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[50];
        LinearLayout linearLayout6 = (LinearLayout) mapBindings[42];
        LinearLayout linearLayout7 = (LinearLayout) mapBindings[52];
        LinearLayout linearLayout8 = (LinearLayout) mapBindings[63];
        LinearLayout linearLayout9 = (LinearLayout) mapBindings[65];
        LinearLayout linearLayout10 = (LinearLayout) mapBindings[57];
        LinearLayout linearLayout11 = (LinearLayout) mapBindings[53];
        LinearLayout linearLayout12 = (LinearLayout) mapBindings[30];
        LinearLayout linearLayout13 = (LinearLayout) mapBindings[23];
        LinearLayout linearLayout14 = (LinearLayout) mapBindings[10];
        LinearLayout linearLayout15 = (LinearLayout) mapBindings[68];
        LinearLayout linearLayout16 = (LinearLayout) mapBindings[21];
        LinearLayout linearLayout17 = (LinearLayout) mapBindings[26];
        LinearLayout linearLayout18 = (LinearLayout) mapBindings[12];
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[24];
        // Two loading indicators come from slots 19 and 71, and a ProgressBar from slot 7.
        AVLoadingIndicatorView aVLoadingIndicatorView = (AVLoadingIndicatorView) mapBindings[19];
        AVLoadingIndicatorView aVLoadingIndicatorView2 = (AVLoadingIndicatorView) mapBindings[71];
        ProgressBar progressBar = (ProgressBar) mapBindings[7];
        // Three RadioGroups (slots 54, 14 and 2) and seven RadioButtons are cast; the casts alone
        // do not tie any button to a group.
        RadioButton radioButton = (RadioButton) mapBindings[55];
        RadioButton radioButton2 = (RadioButton) mapBindings[56];
        RadioGroup radioGroup = (RadioGroup) mapBindings[54];
        RadioGroup radioGroup2 = (RadioGroup) mapBindings[14];
        RadioButton radioButton3 = (RadioButton) mapBindings[15];
        RadioButton radioButton4 = (RadioButton) mapBindings[16];
        RadioButton radioButton5 = (RadioButton) mapBindings[17];
        RadioButton radioButton6 = (RadioButton) mapBindings[3];
        RadioButton radioButton7 = (RadioButton) mapBindings[4];
        // The RecyclerViews come from slots 62 and 35.
        RecyclerView recyclerView = (RecyclerView) mapBindings[62];
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[20];
        RadioGroup radioGroup3 = (RadioGroup) mapBindings[2];
        ScrollView scrollView = (ScrollView) mapBindings[39];
        RelativeLayout relativeLayout2 = (RelativeLayout) mapBindings[38];
        RecyclerView recyclerView2 = (RecyclerView) mapBindings[35];
        ScrollView scrollView2 = (ScrollView) mapBindings[1];
        // Nine AutoCompleteTextViews are taken from slots 11, 27, 31, 9, 22, 28, 32, 29 and 33.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) mapBindings[11];
        Spinner spinner = (Spinner) mapBindings[69];
        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) mapBindings[27];
        AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) mapBindings[31];
        AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) mapBindings[9];
        AutoCompleteTextView autoCompleteTextView5 = (AutoCompleteTextView) mapBindings[22];
        AutoCompleteTextView autoCompleteTextView6 = (AutoCompleteTextView) mapBindings[28];
        AutoCompleteTextView autoCompleteTextView7 = (AutoCompleteTextView) mapBindings[32];
        TextInputEditText textInputEditText2 = (TextInputEditText) mapBindings[6];
        AutoCompleteTextView autoCompleteTextView8 = (AutoCompleteTextView) mapBindings[29];
        AutoCompleteTextView autoCompleteTextView9 = (AutoCompleteTextView) mapBindings[33];
        CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) mapBindings[13];
        TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings[8];
        TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings[5];
        RelativeLayout relativeLayout3 = (RelativeLayout) mapBindings[40];
        TextView textView = (TextView) mapBindings[72];
        TextView textView2 = (TextView) mapBindings[64];
        TextView textView3 = (TextView) mapBindings[18];
        TextView textView4 = (TextView) mapBindings[61];
        TextView textView5 = (TextView) mapBindings[37];
        CheckBox checkBox7 = (CheckBox) mapBindings[34];
        // Slot 0 holds the root RelativeLayout. Its tag is cleared before setRootTag stores this
        // binding on the root view.
        RelativeLayout relativeLayout4 = (RelativeLayout) mapBindings[0];
        relativeLayout4.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests a rebind, so the binding reports pending work right
        // after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks the binding dirty.
        return false;
    }
}
