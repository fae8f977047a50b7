/*
 * Binds a NestedScrollView-rooted form with 56 views found by id plus three included layouts,
 * handing the resolved views and child bindings to RegistrationBindingBase. The two-argument
 * constructor maps the root into a 61-slot array using both the include table and the id table. It
 * then links the three contained bindings, tags the root, and invalidates itself and every child.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flag first and
 * then on date, spin and personalToolBar in that order, so pending work in any child keeps the
 * whole form pending. No variables or observable fields are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public final class FatcaFormBinding2 extends RegistrationBindingBase {
    /**
     * The view in slot 1 hosts three included layouts, whose bindings land in slots 2, 3 and 4,
     * inflated from the three content_fatca_holder layouts; the constructor passes them on as
     * ItemCardBaseBinding, CardLayoutBinding and ItemCardBinding2.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // 61 is the total slot count: the root at 0, the include host at 1, the three included
        // bindings at 2 to 4, and the id-mapped views at 5 to 60.
        IncludedLayouts includedLayouts = new IncludedLayouts(61);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"}, new int[]{2, 3, 4}, new int[]{R.layout.content_fatca_holder_1, R.layout.content_fatca_holder_2, R.layout.content_fatca_holder_3});
        SparseIntArray sIntArray = new SparseIntArray();
        sViewsWithIds = sIntArray;
        sIntArray.put(R.id.addressSection, 5);
        sIntArray.put(R.id.birthCitySection, 6);
        sIntArray.put(R.id.birthCountryAutoCompleteTv, 7);
        sIntArray.put(R.id.birthCountrySection, 8);
        sIntArray.put(R.id.birthDateTv, 9);
        sIntArray.put(R.id.birthStateSection, 10);
        sIntArray.put(R.id.caCountryTv, 11);
        sIntArray.put(R.id.caCountrySpinner, 12);
        sIntArray.put(R.id.caProgress, 13);
        sIntArray.put(R.id.cityTv, 14);
        sIntArray.put(R.id.companySection, 15);
        sIntArray.put(R.id.countryOfBirth, 16);
        sIntArray.put(R.id.currentAddressSection, 17);
        sIntArray.put(R.id.districtProgress, 18);
        sIntArray.put(R.id.districtSection, 19);
        sIntArray.put(R.id.divorceStatusSection, 20);
        sIntArray.put(R.id.fatcaRadio0payment, 21);
        sIntArray.put(R.id.fatcaRadio1, 22);
        sIntArray.put(R.id.fatcaRadio1payment, 23);
        sIntArray.put(R.id.fatcaRadio2, 24);
        sIntArray.put(R.id.fatcatypepaymentradiogroup, 25);
        sIntArray.put(R.id.fatherNameSection, 26);
        sIntArray.put(R.id.fatherRb, 27);
        sIntArray.put(R.id.guardianRb, 28);
        sIntArray.put(R.id.husbandRb, 29);
        sIntArray.put(R.id.liRelationEt, 30);
        sIntArray.put(R.id.motherRb, 31);
        sIntArray.put(R.id.motherNameSection, 32);
        sIntArray.put(R.id.motherRadioGroup, 33);
        sIntArray.put(R.id.nationalitiesSection, 34);
        sIntArray.put(R.id.occupationSection, 35);
        sIntArray.put(R.id.ownership, 36);
        sIntArray.put(R.id.ownershipSpinnerSection, 37);
        sIntArray.put(2131364936, 38);
        sIntArray.put(R.id.parentsRadioGroup, 39);
        sIntArray.put(2131364870, 40);
        sIntArray.put(R.id.placeBirthSection, 41);
        sIntArray.put(R.id.isNriTitle, 42);
        sIntArray.put(R.id.isNriRadioGroup, 43);
        sIntArray.put(2131361828, 44);
        sIntArray.put(R.id.isnriSection, 45);
        // Keys are view ids and lookups go by key, so the order of put calls does not matter;
        // isResidentOfUsSection is stored before isResidentOfUsTitle yet still maps to slot 47,
        // after the title's 46.
        sIntArray.put(R.id.isResidentOfUsSection, 47);
        sIntArray.put(R.id.isResidentOfUsTitle, 46);
        sIntArray.put(R.id.isResidentRadioGroup, 48);
        sIntArray.put(R.id.nationality, 49);
        sIntArray.put(R.id.nationalityAutoCompleteTv, 50);
        sIntArray.put(R.id.relativeNriRadioGroup, 51);
        sIntArray.put(R.id.stateProgress, 52);
        sIntArray.put(R.id.statusSection, 53);
        sIntArray.put(R.id.textInputLayout1, 54);
        sIntArray.put(R.id.ntin_mobile_no, 55);
        sIntArray.put(R.id.tabLabel, 56);
        sIntArray.put(R.id.taxCountryProgress, 57);
        sIntArray.put(R.id.taxcountrySpinner, 58);
        sIntArray.put(R.id.taxCountryText, 59);
        sIntArray.put(R.id.taxCountryType, 60);
    }

    public FatcaFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Passing includes makes mapBindings place child bindings, not plain views, in slots 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, includes, sViewsWithIds));
    }

    private FatcaFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 7, 14, 37 and so on
        // arrive as AutoCompleteTextViews, slots 2 to 4 as the included bindings, and slot 1 as a
        // LinearLayout. Any change to either table must keep each cast matching the view actually
        // placed in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, ((AutoCompleteTextView) bindings[7]), ((AutoCompleteTextView) bindings[14]), ((AutoCompleteTextView) bindings[37]), ((AutoCompleteTextView) bindings[44]), ((AutoCompleteTextView) bindings[52]), ((AutoCompleteTextView) bindings[11]), ((AutoCompleteTextView) bindings[41]), ((AutoCompleteTextView) bindings[48]), ((AutoCompleteTextView) bindings[56]), ((AutoCompleteTextView) bindings[22]), ((AutoCompleteTextView) bindings[17]), ((AutoCompleteTextView) bindings[24]), ((AutoCompleteTextView) bindings[20]), ((CustomButton) bindings[60]), ((CustomButton) bindings[58]), ((CustomButton) bindings[59]), (ItemCardBaseBinding) bindings[2], ((CardLayoutBinding) bindings[3]), ((ItemCardBinding2) bindings[4]), ((TextInputEditText) bindings[9]), ((TextInputEditText) bindings[39]), ((TextInputEditText) bindings[46]), ((TextInputEditText) bindings[54]), ((LinearLayout) bindings[5]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[34]), ((ProgressBar) bindings[15]), ((ProgressBar) bindings[12]), ((ProgressBar) bindings[18]), ((RadioButton) bindings[33]), ((RadioButton) bindings[28]), ((RadioButton) bindings[27]), ((RadioButton) bindings[29]), ((RadioButton) bindings[32]), ((RadioGroup) bindings[26]), ((RadioGroup) bindings[31]), ((TextInputLayout) bindings[6]), ((TextInputLayout) bindings[13]), ((TextInputLayout) bindings[36]), ((TextInputLayout) bindings[43]), ((TextInputLayout) bindings[51]), ((TextInputLayout) bindings[10]), ((TextInputLayout) bindings[40]), ((TextInputLayout) bindings[47]), ((TextInputLayout) bindings[55]), ((TextInputLayout) bindings[21]), ((TextInputLayout) bindings[16]), ((TextInputLayout) bindings[23]), ((TextInputLayout) bindings[8]), ((TextInputLayout) bindings[38]), ((TextInputLayout) bindings[45]), ((TextInputLayout) bindings[53]), ((TextInputLayout) bindings[19]));
        // This -1 lasts only until invalidateAll at the end of the constructor sets the flag to 8.
        this.dirtyFlags = -1;
        // Link the included layouts back to this binding
        if (this.date != null) {
            setContainedBinding(this.date);
        }
        if (this.spin != null) {
            setContainedBinding(this.spin);
        }
        if (this.personalToolBar != null) {
            setContainedBinding(this.personalToolBar);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 0 is the root; its tag is cleared after mapping, and setRootTag then stores this
        // binding on the same view.
        setRootTag(root);
        // Must come after the children are linked, because invalidateAll also calls invalidateAll
        // on each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared under the lock, then each contained binding runs its pending
            // bindings outside the lock, in the order date, spin, personalToolBar.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.date);
        executeBindingsOn(this.spin);
        executeBindingsOn(this.personalToolBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A set flag returns at once without consulting the children; otherwise the lock is
            // released before the children are asked, so no child check runs while this monitor is
            // held.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked in turn and the first with pending work ends the check, so the form
        // is pending if any of the three is.
        if (this.date.hasPendingBindings()) {
            return true;
        }
        if (this.spin.hasPendingBindings()) {
            return true;
        }
        if (this.personalToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 8 where the others use 1; only zero versus nonzero is ever tested,
            // so either value marks it pending.
            this.dirtyFlags = 8;
        }
        // Children are invalidated first, so by the time the rebind requested below runs, each of
        // them is already marked pending.
        this.date.invalidateAll();
        this.spin.invalidateAll();
        this.personalToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change leads to a rebind.
        return false;
    }
}
