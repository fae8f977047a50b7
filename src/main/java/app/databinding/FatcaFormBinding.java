/*
 * Binds a large form layout with no variables to typed view fields. The public constructor has
 * mapBindings walk the inflated tree once and fill a 99-slot array, matching the ids in viewIdMap
 * and the three includes declared on the LinearLayout in slot 1. The private constructor casts
 * slots into the base-class constructor, links the included bindings, tags root and invalidates.
 * The three included bindings are treated as part of this one: invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's lock-guarded flags and then on all three. The
 * alias fields at the top are set last, either from base-class fields or by root.findViewById.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;

public final class FatcaFormBinding extends FormBindingBase {
    /**
     * These aliases are set at the very end of the private constructor. The AutoCompleteTextView
     * fields and the fields typed EditText come from root.findViewById and stay null when no view
     * under root has that id. The rest point at a view or binding the base class already holds.
     */
    public final AutoCompleteTextView actvCitizenship;
    public final AutoCompleteTextView actvCountryOfBirth;
    public final AutoCompleteTextView actvTaxCountry;
    public final CustomButton btnSaveFatca;
    public final CustomEditText etAddress;
    public final EditText etCity;
    public final EditText etCityOfBirth;
    public final EditText etPinCode;
    public final EditText etState;
    public final EditText etTin1;
    public final EditText etTin2;
    public final EditText etTin3;
    public final EditText etTinIssuer1;
    public final EditText etTinIssuer2;
    public final EditText etTinIssuer3;
    public final Group layoutFatcaForm;
    public final Group layoutLimitReached;
    public final RadioButton rbPepNo;
    public final RadioButton rbTaxResidentNo;
    public final CardLayoutBinding fatcaHolders;

    /**
     * Sized 99 to match the slot count passed to mapBindings. The static block records that the
     * view in slot 1 hosts the three includes.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(99);

    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        // The names, target slots and layout ids line up by position. The first include lands in
        // slot 2 and is cast to ItemCardBaseBinding, the second lands in slot 3 and the third in
        // slot 4.
        includedLayouts.setIncludes(1, new String[]{"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"},
                new int[]{2, 3, 4}, new int[]{2131558590, 2131558591, 2131558592});
        // Maps view ids to slots 5 through 98, each used once. Slots 0 to 4 have no entry here:
        // they hold the NestedScrollView, the include host and the three includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362276, 5);
        viewIdMap.put(2131363192, 6);
        viewIdMap.put(2131365606, 7);
        viewIdMap.put(2131362447, 8);
        viewIdMap.put(2131364548, 9);
        viewIdMap.put(2131365937, 10);
        viewIdMap.put(2131363240, 11);
        viewIdMap.put(2131362707, 12);
        viewIdMap.put(2131366192, 13);
        viewIdMap.put(2131365799, 14);
        viewIdMap.put(2131365984, 15);
        viewIdMap.put(2131362766, 16);
        viewIdMap.put(2131366217, 17);
        viewIdMap.put(2131365834, 18);
        viewIdMap.put(2131365991, 19);
        viewIdMap.put(2131362717, 20);
        viewIdMap.put(2131366191, 21);
        viewIdMap.put(2131365804, 22);
        viewIdMap.put(2131365997, 23);
        viewIdMap.put(2131362789, 24);
        viewIdMap.put(2131366235, 25);
        viewIdMap.put(2131365839, 26);
        viewIdMap.put(2131365961, 27);
        viewIdMap.put(2131364602, 28);
        viewIdMap.put(2131366206, 29);
        viewIdMap.put(2131365817, 30);
        viewIdMap.put(2131365980, 31);
        viewIdMap.put(2131362760, 32);
        viewIdMap.put(2131366214, 33);
        viewIdMap.put(2131365832, 34);
        viewIdMap.put(2131365983, 35);
        viewIdMap.put(2131364330, 36);
        viewIdMap.put(2131364190, 37);
        viewIdMap.put(2131364185, 38);
        viewIdMap.put(2131364188, 39);
        viewIdMap.put(2131366122, 40);
        viewIdMap.put(2131364332, 41);
        viewIdMap.put(2131364192, 42);
        viewIdMap.put(2131364187, 43);
        viewIdMap.put(2131362419, 44);
        viewIdMap.put(2131365944, 45);
        viewIdMap.put(2131364947, 46);
        viewIdMap.put(2131362714, 47);
        viewIdMap.put(2131365805, 48);
        viewIdMap.put(2131366123, 49);
        viewIdMap.put(2131362783, 50);
        viewIdMap.put(2131366228, 51);
        viewIdMap.put(2131365836, 52);
        viewIdMap.put(2131365791, 53);
        viewIdMap.put(2131364952, 54);
        viewIdMap.put(2131362776, 55);
        viewIdMap.put(2131365808, 56);
        viewIdMap.put(2131362420, 57);
        viewIdMap.put(2131365945, 58);
        viewIdMap.put(2131364948, 59);
        viewIdMap.put(2131362715, 60);
        viewIdMap.put(2131365806, 61);
        viewIdMap.put(2131366124, 62);
        viewIdMap.put(2131362784, 63);
        viewIdMap.put(2131366229, 64);
        viewIdMap.put(2131365837, 65);
        viewIdMap.put(2131365792, 66);
        viewIdMap.put(2131364953, 67);
        viewIdMap.put(2131362777, 68);
        viewIdMap.put(2131365809, 69);
        viewIdMap.put(2131362421, 70);
        viewIdMap.put(2131365946, 71);
        viewIdMap.put(2131364949, 72);
        viewIdMap.put(2131362716, 73);
        viewIdMap.put(2131365807, 74);
        viewIdMap.put(2131366125, 75);
        viewIdMap.put(2131362785, 76);
        viewIdMap.put(2131366230, 77);
        viewIdMap.put(2131365838, 78);
        viewIdMap.put(2131365793, 79);
        viewIdMap.put(2131364954, 80);
        viewIdMap.put(2131362778, 81);
        viewIdMap.put(2131365810, 82);
        viewIdMap.put(2131363668, 83);
        viewIdMap.put(2131362085, 84);
        viewIdMap.put(2131362075, 85);
        viewIdMap.put(2131362039, 86);
        viewIdMap.put(2131362040, 87);
        viewIdMap.put(2131364038, 88);
        viewIdMap.put(2131364042, 89);
        viewIdMap.put(2131362879, 90);
        viewIdMap.put(2131362907, 91);
        viewIdMap.put(2131362880, 92);
        viewIdMap.put(2131362875, 93);
        viewIdMap.put(2131362874, 94);
        viewIdMap.put(2131362871, 95);
        viewIdMap.put(2131362872, 96);
        viewIdMap.put(2131362873, 97);
        viewIdMap.put(2131362876, 98);
    }

    /**
     * mapBindings leaves a slot null when its view is not found. The casts in the private
     * constructor pass such nulls through unchanged.
     */
    public FatcaFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, includedLayouts, viewIdMap));
    }

    private FatcaFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks a slot, and each cast must match that slot's view class; a mismatch
        // throws ClassCastException while the binding is built. Indices follow the base
        // constructor's parameter order rather than slot order, so any change on either side needs
        // both checked.
        super(bindingComponent, root, (CustomButton) bindings[86], (CustomButton) bindings[85], (CustomButton) bindings[84], (ConstraintLayout) bindings[5], (ItemCardBaseBinding) bindings[2], (CardLayoutBinding) bindings[3], (ItemCardBinding2) bindings[4], (CardView) bindings[8], (Spinner) bindings[12], (AutoCompleteTextView) bindings[47], (AutoCompleteTextView) bindings[60], (AutoCompleteTextView) bindings[73], (Spinner) bindings[20], (Spinner) bindings[32], (CustomEditText) bindings[16], (AutoCompleteTextView) bindings[55], (AutoCompleteTextView) bindings[68], (AutoCompleteTextView) bindings[81], (CustomEditText) bindings[50], (CustomEditText) bindings[63], (CustomEditText) bindings[76], (Spinner) bindings[24], (Group) bindings[90], (Group) bindings[92], (Group) bindings[91], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1], (ProgressBar) bindings[88], (RadioButton) bindings[38], (RadioButton) bindings[43], (RadioButton) bindings[39], (RadioButton) bindings[37], (RadioButton) bindings[42], (RadioGroup) bindings[36], (RadioGroup) bindings[41], (ShimmerFrameLayout) bindings[9], (Spinner) bindings[28], (CustomTextViewRegular) bindings[48], (CustomTextViewRegular) bindings[61], (CustomTextViewRegular) bindings[74], (CustomTextViewRegular) bindings[56], (CustomTextViewRegular) bindings[69], (CustomTextViewRegular) bindings[82], (CustomTextViewRegular) bindings[18], (CustomTextViewRegular) bindings[52], (CustomTextViewRegular) bindings[65], (CustomTextViewRegular) bindings[78], (CustomTextViewBold) bindings[7]);
        // the remaining bound views are only type-checked, not kept
        CustomButton button87 = (CustomButton) bindings[87];
        CardView card44 = (CardView) bindings[44];
        CardView card57 = (CardView) bindings[57];
        CardView card70 = (CardView) bindings[70];
        Group group95 = (Group) bindings[95];
        Group group96 = (Group) bindings[96];
        Group group97 = (Group) bindings[97];
        Group group94 = (Group) bindings[94];
        Group group93 = (Group) bindings[93];
        Group group98 = (Group) bindings[98];
        LinearLayout layout83 = (LinearLayout) bindings[83];
        ProgressBar progress89 = (ProgressBar) bindings[89];
        TextInputLayout inputLayout46 = (TextInputLayout) bindings[46];
        TextInputLayout inputLayout59 = (TextInputLayout) bindings[59];
        TextInputLayout inputLayout72 = (TextInputLayout) bindings[72];
        TextInputLayout inputLayout54 = (TextInputLayout) bindings[54];
        TextInputLayout inputLayout67 = (TextInputLayout) bindings[67];
        TextInputLayout inputLayout80 = (TextInputLayout) bindings[80];
        CustomTextViewRegular text53 = (CustomTextViewRegular) bindings[53];
        CustomTextViewRegular text66 = (CustomTextViewRegular) bindings[66];
        CustomTextViewRegular text79 = (CustomTextViewRegular) bindings[79];
        CustomTextViewRegular text14 = (CustomTextViewRegular) bindings[14];
        CustomTextViewRegular text22 = (CustomTextViewRegular) bindings[22];
        CustomTextViewRegular text30 = (CustomTextViewRegular) bindings[30];
        CustomTextViewRegular text34 = (CustomTextViewRegular) bindings[34];
        CustomTextViewRegular text26 = (CustomTextViewRegular) bindings[26];
        CustomTextViewRegular text10 = (CustomTextViewRegular) bindings[10];
        CustomTextViewRegular text45 = (CustomTextViewRegular) bindings[45];
        CustomTextViewRegular text58 = (CustomTextViewRegular) bindings[58];
        CustomTextViewRegular text71 = (CustomTextViewRegular) bindings[71];
        CustomTextViewRegular text27 = (CustomTextViewRegular) bindings[27];
        CustomTextViewRegular text31 = (CustomTextViewRegular) bindings[31];
        CustomTextViewRegular text35 = (CustomTextViewRegular) bindings[35];
        CustomTextViewRegular text15 = (CustomTextViewRegular) bindings[15];
        CustomTextViewRegular text19 = (CustomTextViewRegular) bindings[19];
        CustomTextViewRegular text23 = (CustomTextViewRegular) bindings[23];
        CustomTextViewRegular text40 = (CustomTextViewRegular) bindings[40];
        CustomTextViewRegular text49 = (CustomTextViewRegular) bindings[49];
        CustomTextViewRegular text62 = (CustomTextViewRegular) bindings[62];
        CustomTextViewRegular text75 = (CustomTextViewRegular) bindings[75];
        View view21 = (View) bindings[21];
        View view13 = (View) bindings[13];
        View view29 = (View) bindings[29];
        View view33 = (View) bindings[33];
        View view17 = (View) bindings[17];
        View view51 = (View) bindings[51];
        View view64 = (View) bindings[64];
        View view77 = (View) bindings[77];
        View view25 = (View) bindings[25];
        // Registers this binding as the containing binding of each non-null include, so each
        // include is handled as part of this binding.
        if (this.addressSection != null) {
            setContainedBinding(this.addressSection);
        }
        if (this.bankSection != null) {
            setContainedBinding(this.bankSection);
        }
        if (this.nomineeSection != null) {
            setContainedBinding(this.nomineeSection);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);

        // invalidateAll runs before the alias fields below are set. It only touches this binding's
        // flags and the three includes.
        invalidateAll();
        // findViewById searches root and all its descendants, so it can also find views inside the
        // included layouts. The generic result is cast to each field's declared type.
        this.actvCitizenship = root.findViewById(R.id.actvCitizenship);
        this.actvCountryOfBirth = root.findViewById(R.id.actvCountryOfBirth);
        this.actvTaxCountry = root.findViewById(R.id.actvTaxCountry);
        // Aliases without a lookup share one object with a base-class field, so changes made
        // through either name affect the same view. For example, btnSaveFatca is the base class's
        // saveButton.
        this.btnSaveFatca = this.saveButton;
        this.etAddress = this.panInput;
        this.etCity = root.findViewById(R.id.etCity);
        this.etCityOfBirth = root.findViewById(R.id.etCityOfBirth);
        this.etPinCode = root.findViewById(R.id.etPinCode);
        this.etState = root.findViewById(R.id.etState);
        this.etTin1 = root.findViewById(R.id.etTin1);
        this.etTin2 = root.findViewById(R.id.etTin2);
        this.etTin3 = root.findViewById(R.id.etTin3);
        this.etTinIssuer1 = root.findViewById(R.id.etTinIssuer1);
        this.etTinIssuer2 = root.findViewById(R.id.etTinIssuer2);
        this.etTinIssuer3 = root.findViewById(R.id.etTinIssuer3);
        this.layoutFatcaForm = this.nomineeGroup;
        this.layoutLimitReached = this.jointGroup;
        this.rbPepNo = this.yesRadio;
        this.rbTaxResidentNo = this.maleRadio;
        // fatcaHolders and bankSection are one included binding, the same one that invalidateAll
        // and executeBindings drive.
        this.fatcaHolders = this.bankSection;
    }

    // marks this binding and its included layouts dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set at construction. hasPendingBindings tests only for non-zero, so
            // any set bit keeps this binding pending.
            dirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty state. They are marked before requestRebind so that the
        // pass it schedules finds them dirty too.
        this.addressSection.invalidateAll();
        this.bankSection.invalidateAll();
        this.nomineeSection.invalidateAll();
        requestRebind();
    }

    // true while this binding or an included layout is dirty
    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flags and is released before the includes are asked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include that reports pending work. If none does and the flags are 0,
        // nothing is pending.
        if (this.addressSection.hasPendingBindings() || this.bankSection.hasPendingBindings() || this.nomineeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the included layouts
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn returns without work for an include that has nothing pending, so only
        // the includes that were marked dirty actually rebind.
        executeBindingsOn(this.addressSection);
        executeBindingsOn(this.bankSection);
        executeBindingsOn(this.nomineeSection);
    }

    /**
     * Accepts any variable id, ignores the value and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No fields are observed, so returning false means a field change never triggers a rebind from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates the form layout through inflateInternal with the default DataBindingComponent. When
     * attachToParent is true, the root is added to parent.
     */
    public static FatcaFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_step5_facta_broker_bse, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned binding's root is detached and the caller
     * must add getRoot() to a hierarchy.
     */
    public static FatcaFormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
