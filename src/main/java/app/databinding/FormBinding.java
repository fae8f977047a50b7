/*
 * Concrete binding for a form of text inputs, a checkbox, a switch, a spinner and option views.
 * mapBindings fills 20 slots, and ten of them go to CreateMandateBinding's constructor. The field
 * constructor then sets 30 more fields: four alias views the parent already holds, and 26 are
 * found under the root by id. No variables are bound, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding extends CreateMandateBinding {
    /**
     * Same object as the inherited customEditText1, not a separate view.
     */
    public final CustomEditText dpEditText;
    public final LinearLayout constraintLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout investmentTypeContainerLl;
    public final LinearLayout linearLayout;
    public final LinearLayout mandateLl;
    public final LinearLayout schemeMainLl;
    public final ProgressBar progressView;
    public final Spinner spinner;
    public final SwitchCompat isBankTermsAbcsSwitch;
    /**
     * amountText, emptyText and firstTypeText are the inherited customTextViewRegular1, 2 and 3
     * under other names, so a change made through one name shows through the other.
     */
    public final CustomTextViewRegular amountText;
    public final CustomTextViewRegular emptyText;
    public final CustomTextViewRegular firstTypeText;
    public final TextView fundNameText;
    public final TextView minMaxHintText;
    public final TextView schemeNameTv;
    public final TextView secondTypeText;
    public final TextView switchLabelText;
    public final TextView thirdTypeText;
    public final TextInputLayout textInputLayout;
    /**
     * These eight are typed as plain View, so a caller casts before using widget-specific methods.
     */
    public final View aReadyLinkedBanner;
    public final View banner;
    public final View dOption;
    public final View dOptionExtra;
    public final View gOption;
    public final View linearLayout2;
    public final View mandateLlFund;
    public final View sipOption;

    /**
     * put(2131362183, 4) sends that view to bindings[4], which the private constructor casts to
     * CheckBox as the first widget argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365939, 1);
        sViewsWithIds.put(2131362708, 2);
        sViewsWithIds.put(2131365842, 3);
        sViewsWithIds.put(2131362183, 4);
        sViewsWithIds.put(2131365989, 5);
        sViewsWithIds.put(2131362779, 6);
        sViewsWithIds.put(2131365868, 7);
        sViewsWithIds.put(2131365953, 8);
        sViewsWithIds.put(2131362720, 9);
        sViewsWithIds.put(2131365851, 10);
        sViewsWithIds.put(2131365955, 11);
        sViewsWithIds.put(2131362721, 12);
        sViewsWithIds.put(2131365852, 13);
        sViewsWithIds.put(2131365988, 14);
        sViewsWithIds.put(2131362772, 15);
        sViewsWithIds.put(2131365867, 16);
        sViewsWithIds.put(2131365995, 17);
        sViewsWithIds.put(2131362782, 18);
        sViewsWithIds.put(2131365870, 19);
    }
    public long mDirtyFlags;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: slot 0 is the root ConstraintLayout and slots 1 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CreateMandateBinding's parameter order, not slot numbers: slot 4 comes
        // first as the CheckBox, and slot 9 is the MaskedEditText.
        this(bindingComponent, root, (CheckBox) bindings[4], (CustomEditText) bindings[2], (MaskedEditText) bindings[9], (CustomEditText) bindings[12], (CustomEditText) bindings[15], (CustomEditText) bindings[6], (CustomEditText) bindings[18], (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[8]);
        // invalidateAll at the end of this constructor replaces this with 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FormBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, CustomEditText firstEdit,
            MaskedEditText maskedEdit, CustomEditText secondEdit, CustomEditText thirdEdit, CustomEditText fourthEdit,
            CustomEditText fifthEdit, CustomTextViewRegular firstText, CustomTextViewRegular secondText,
            CustomTextViewRegular thirdText) {
        super(bindingComponent, root, checkBox, firstEdit, maskedEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit,
                firstText, secondText, thirdText);
        // Runs after super, so the inherited customEditText1 is already set when it is copied
        // here.
        this.dpEditText = this.customEditText1;
        // Each lookup searches the root's subtree once, at construction. A field stays null if no
        // view has that id. A view of another type throws ClassCastException on assignment. Later
        // changes to the hierarchy are not reflected.
        this.constraintLayout = root.findViewById(R.id.constraintLayout);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.investmentTypeContainerLl = root.findViewById(R.id.investmentTypeContainerLl);
        this.linearLayout = root.findViewById(R.id.linearLayout);
        this.mandateLl = root.findViewById(R.id.mandateLl);
        this.schemeMainLl = root.findViewById(R.id.schemeMainLl);
        this.progressView = root.findViewById(R.id.progressView);
        this.spinner = root.findViewById(R.id.spinner);
        this.isBankTermsAbcsSwitch = root.findViewById(R.id.isBankTermsAbcsSwitch);
        this.amountText = this.customTextViewRegular1;
        this.emptyText = this.customTextViewRegular2;
        this.firstTypeText = this.customTextViewRegular3;
        this.fundNameText = root.findViewById(R.id.fundNameText);
        this.minMaxHintText = root.findViewById(R.id.minMaxHintText);
        this.schemeNameTv = root.findViewById(R.id.schemeNameTv);
        this.secondTypeText = root.findViewById(R.id.secondTypeText);
        this.switchLabelText = root.findViewById(R.id.switchLabelText);
        this.thirdTypeText = root.findViewById(R.id.thirdTypeText);
        this.textInputLayout = root.findViewById(R.id.textInputLayout);
        this.aReadyLinkedBanner = root.findViewById(R.id.aReadyLinkedBanner);
        this.banner = root.findViewById(R.id.banner);
        this.dOption = root.findViewById(R.id.dOption);
        this.dOptionExtra = root.findViewById(R.id.dOptionExtra);
        this.gOption = root.findViewById(R.id.gOption);
        this.linearLayout2 = root.findViewById(R.id.linearLayout2);
        this.mandateLlFund = root.findViewById(R.id.mandateLlFund);
        this.sipOption = root.findViewById(R.id.sipOption);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
