/*
 * Concrete binding for a payment form layout that binds no variables. The public constructor has
 * mapBindings fill a 63-slot array, and the private one picks 39 of those slots in
 * BasePaymentBinding's argument order. A second public constructor takes the views directly and
 * forwards them to the base unchanged. One dirty flag marks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without setting any view value.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PaymentFormBinding extends BasePaymentBinding {

    /**
     * Keys are view ids and values are slot numbers 1 to 62 with no gaps; slot 0 is the root, so
     * the array size is 63.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * This field has no initializer, so it is 0 until the mapping constructor sets it to -1. A
     * binding built only through the view-taking constructor leaves it at 0.
     */
    public long dirtyFlags;

    static {
        viewIdIndices.put(2131363515, 1);
        viewIdIndices.put(2131365959, 2);
        viewIdIndices.put(2131364601, 3);
        viewIdIndices.put(2131365815, 4);
        viewIdIndices.put(2131365980, 5);
        viewIdIndices.put(2131362760, 6);
        viewIdIndices.put(2131365833, 7);
        viewIdIndices.put(2131362267, 8);
        viewIdIndices.put(2131365937, 9);
        viewIdIndices.put(2131362705, 10);
        viewIdIndices.put(2131365840, 11);
        viewIdIndices.put(2131365993, 12);
        viewIdIndices.put(2131362780, 13);
        viewIdIndices.put(2131365869, 14);
        viewIdIndices.put(2131365938, 15);
        viewIdIndices.put(2131362706, 16);
        viewIdIndices.put(2131365841, 17);
        viewIdIndices.put(2131365982, 18);
        viewIdIndices.put(2131362765, 19);
        viewIdIndices.put(2131365865, 20);
        viewIdIndices.put(2131365943, 21);
        viewIdIndices.put(2131365115, 22);
        viewIdIndices.put(2131365844, 23);
        viewIdIndices.put(2131363741, 24);
        viewIdIndices.put(2131365991, 25);
        viewIdIndices.put(2131362712, 26);
        viewIdIndices.put(2131366196, 27);
        viewIdIndices.put(2131365803, 28);
        viewIdIndices.put(2131364084, 29);
        viewIdIndices.put(2131363278, 30);
        viewIdIndices.put(2131363526, 31);
        viewIdIndices.put(2131362302, 32);
        viewIdIndices.put(2131362761, 33);
        viewIdIndices.put(2131365864, 34);
        viewIdIndices.put(2131366152, 35);
        viewIdIndices.put(2131364050, 36);
        viewIdIndices.put(2131365966, 37);
        viewIdIndices.put(2131362734, 38);
        viewIdIndices.put(2131365818, 39);
        viewIdIndices.put(2131365962, 40);
        viewIdIndices.put(2131362729, 41);
        viewIdIndices.put(2131365853, 42);
        viewIdIndices.put(2131362303, 43);
        viewIdIndices.put(2131362762, 44);
        viewIdIndices.put(2131365863, 45);
        viewIdIndices.put(2131366153, 46);
        viewIdIndices.put(2131364051, 47);
        viewIdIndices.put(2131365967, 48);
        viewIdIndices.put(2131362740, 49);
        viewIdIndices.put(2131365819, 50);
        viewIdIndices.put(2131365964, 51);
        viewIdIndices.put(2131362735, 52);
        viewIdIndices.put(2131365855, 53);
        viewIdIndices.put(2131364112, 54);
        viewIdIndices.put(2131364097, 55);
        viewIdIndices.put(2131364098, 56);
        viewIdIndices.put(2131363649, 57);
        viewIdIndices.put(2131365996, 58);
        viewIdIndices.put(2131362786, 59);
        viewIdIndices.put(2131365871, 60);
        viewIdIndices.put(2131362087, 61);
        viewIdIndices.put(2131362078, 62);
    }


    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // The null IncludedLayouts means no include layouts are mapped, and 63 covers the root
        // plus slots 1 to 62.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, viewIdIndices));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates through this(...), so the views reach the base by way of the public
        // view-taking constructor. Slot 0, the root LinearLayout, is itself one of the arguments.
        // Many mapped slots, for example 1, 2, 4 and 5, are mapped but not passed on.
        this(bindingComponent, root, (CustomButton) bindings[62], (CustomButton) bindings[61], (CustomEditText) bindings[10], (CustomEditText) bindings[16], (Spinner) bindings[26], (EditText) bindings[41], (CustomEditText) bindings[38], (EditText) bindings[52], (CustomEditText) bindings[49], (Spinner) bindings[6], (CustomTextInputEditText) bindings[33], (CustomTextInputEditText) bindings[44], (CustomEditText) bindings[19], (CustomEditText) bindings[13], (CustomEditText) bindings[59], (ImageView) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[0], (LinearLayout) bindings[57], (ProgressBar) bindings[36], (ProgressBar) bindings[47], (RadioButton) bindings[56], (RadioGroup) bindings[54], (Spinner) bindings[3], (CustomEditText) bindings[22], (CustomTextViewRegular) bindings[28], (CustomTextViewRegular) bindings[39], (CustomTextViewRegular) bindings[50], (CustomTextViewRegular) bindings[7], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[17], (CustomTextViewRegular) bindings[23], (CustomTextViewRegular) bindings[42], (CustomTextViewRegular) bindings[53], (CustomTextViewRegular) bindings[45], (CustomTextViewRegular) bindings[34], (CustomTextViewRegular) bindings[20], (CustomTextViewRegular) bindings[14], (CustomTextViewRegular) bindings[60]);
        // The assignment has to follow this(...), which must be the first statement. -1 marks
        // every bit dirty before invalidateAll narrows it.
        dirtyFlags = -1L;
        setRootTag(root);
        // Replaces -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Each parameter is forwarded to the base in the same position. Reordering here or in the
     * private constructor would put views into the wrong fields, and the compiler only catches
     * that when the types differ.
     */
    public PaymentFormBinding(DataBindingComponent bindingComponent,
            View root,
            CustomButton Btnprocced,
            CustomButton BtnstyleProcced,
            CustomEditText amountTargetSize,
            CustomEditText amountTargetSizeEditText,
            Spinner bank,
            EditText bseEdit,
            CustomEditText consentEditText,
            EditText dOFOrderBtn,
            CustomEditText dOfOrderCustom,
            Spinner dOrder,
            CustomTextInputEditText distributorCodeEdit,
            CustomTextInputEditText distributorCodeEditText,
            CustomEditText durationCustom,
            CustomEditText durationEditCustom,
            CustomEditText frequencyCustomEditText,
            ImageView genderRadio,
            LinearLayout lumpsumSipContainer,
            LinearLayout mandateOnPay,
            LinearLayout mobileNumberContainer,
            ProgressBar progressLogin,
            ProgressBar progressPayment,
            RadioButton perpetualEditText,
            RadioGroup reg_pay_sip,
            Spinner registerPay,
            CustomEditText registrantPayCustom,
            CustomTextViewRegular registrationPayStyle,
            CustomTextViewRegular sipage,
            CustomTextViewRegular sipageCustom,
            CustomTextViewRegular systematicInvestmentDate,
            CustomTextViewRegular systematicInvestmentDateCustom,
            CustomTextViewRegular systematicInvestmentDateStyle,
            CustomTextViewRegular systematicInvestmentDateStyleElevation,
            CustomTextViewRegular systematicInvestmentDateStyleSplash,
            CustomTextViewRegular systematicInvestmentDateStyleTheme,
            CustomTextViewRegular titleSumPerpetual,
            CustomTextViewRegular tvADUM,
            CustomTextViewRegular tvLogin,
            CustomTextViewRegular tvTitle,
            CustomTextViewRegular tvSubtitle) {
        // The base constructor keeps these views; this class adds only the flag and the binding
        // lifecycle around them.
        super(bindingComponent, root, Btnprocced, BtnstyleProcced, amountTargetSize, amountTargetSizeEditText, bank,
                bseEdit, consentEditText, dOFOrderBtn, dOfOrderCustom, dOrder, distributorCodeEdit,
                distributorCodeEditText, durationCustom, durationEditCustom, frequencyCustomEditText, genderRadio,
                lumpsumSipContainer, mandateOnPay, mobileNumberContainer, progressLogin, progressPayment,
                perpetualEditText, reg_pay_sip, registerPay, registrantPayCustom, registrationPayStyle, sipage,
                sipageCustom, systematicInvestmentDate, systematicInvestmentDateCustom, systematicInvestmentDateStyle,
                systematicInvestmentDateStyleElevation, systematicInvestmentDateStyleSplash,
                systematicInvestmentDateStyleTheme, titleSumPerpetual, tvADUM, tvLogin, tvTitle, tvSubtitle);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind. No view is written, so the pass only makes
        // hasPendingBindings report false.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the -1 from construction and the 1 from invalidateAll count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // requestRebind then schedules executeBindings for a later frame instead of
                // running it here.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never request a rebind.
        return false;
    }
}
