/*
 * Concrete binding for a mandate form that embeds two included layouts. includedLayouts tells
 * mapBindings that the view in slot 1 includes content_bank_detail and content_create_mandate,
 * whose bindings go into slots 2 and 3. viewIdToIndex places plain views in slots 4–40. The
 * constructor passes these to FormBaseBinding2 and registers contentBillingAddress and dateInput
 * as contained bindings. After that, invalidateAll and executeBindings also act on both children,
 * and hasPendingBindings is true if this binding or either child is dirty.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class MandateFormBinding extends FormBaseBinding2 {
    /**
     * Sized 41 to match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(41);
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    public long mDirtyFlags = -1L;

    static {
        // Index 1 is the including view. The two layout names map, in order, to slots 2 and 3 and
        // to the two layout resource ids.
        includedLayouts.setIncludes(1, new String[]{"content_bank_detail", "content_create_mandate"}, new int[]{2, 3},
                new int[]{2131558563, 2131558566});
        // Slots 0–3 are absent here: 0 is the root FrameLayout, 1 is the ConstraintLayout holding
        // the includes, and 2–3 are the included bindings.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131365960, 4);
        viewIdToIndex.put(2131362727, 5);
        viewIdToIndex.put(2131365816, 6);
        viewIdToIndex.put(2131365936, 7);
        viewIdToIndex.put(2131362704, 8);
        viewIdToIndex.put(2131365797, 9);
        viewIdToIndex.put(2131365991, 10);
        viewIdToIndex.put(2131362775, 11);
        viewIdToIndex.put(2131366191, 12);
        viewIdToIndex.put(2131365798, 13);
        viewIdToIndex.put(2131365941, 14);
        viewIdToIndex.put(2131364944, 15);
        viewIdToIndex.put(2131362711, 16);
        viewIdToIndex.put(2131365800, 17);
        viewIdToIndex.put(2131365942, 18);
        viewIdToIndex.put(2131362710, 19);
        viewIdToIndex.put(2131365801, 20);
        viewIdToIndex.put(2131365985, 21);
        viewIdToIndex.put(2131362768, 22);
        viewIdToIndex.put(2131366223, 23);
        viewIdToIndex.put(2131365835, 24);
        viewIdToIndex.put(2131365969, 25);
        viewIdToIndex.put(2131362743, 26);
        viewIdToIndex.put(2131365820, 27);
        viewIdToIndex.put(2131364329, 28);
        viewIdToIndex.put(2131364191, 29);
        viewIdToIndex.put(2131364186, 30);
        viewIdToIndex.put(2131364080, 31);
        viewIdToIndex.put(2131365758, 32);
        viewIdToIndex.put(2131363206, 33);
        viewIdToIndex.put(2131362884, 34);
        viewIdToIndex.put(2131362902, 35);
        viewIdToIndex.put(2131362904, 36);
        viewIdToIndex.put(2131362886, 37);
        viewIdToIndex.put(2131364036, 38);
        viewIdToIndex.put(2131362084, 39);
        viewIdToIndex.put(2131362074, 40);
    }

    public MandateFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewIdToIndex));
    }

    private MandateFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow FormBaseBinding2's parameter order, not slot order. Some mapped slots, such
        // as 4, 7 and 10, are not passed on.
        super(bindingComponent, root, (CustomButton) bindings[40], (CustomButton) bindings[39], (FooterLabelsBinding) bindings[2], (CreateMandateBinding) bindings[3], (CustomEditText) bindings[8], (CustomEditText) bindings[19], (AutoCompleteTextView) bindings[16], (CustomEditText) bindings[5], (CustomEditText) bindings[26], (Spinner) bindings[22], (Spinner) bindings[11], (Group) bindings[34], (Group) bindings[37], (Group) bindings[35], (Group) bindings[36], (ImageView) bindings[33], (ProgressBar) bindings[38], (ProgressBar) bindings[31], (RadioButton) bindings[30], (RadioButton) bindings[29], (RadioGroup) bindings[28], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[6]);
        // setContainedBinding ties the child to this binding as its container; each null check
        // skips a child field that is null.
        ViewDataBinding bankDetail = this.contentBillingAddress;
        if (bankDetail != null) {
            setContainedBinding(bankDetail);
        }
        ViewDataBinding createMandate = this.dateInput;
        if (createMandate != null) {
            setContainedBinding(createMandate);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children are executed after this binding's flag is cleared, outside the lock.
        executeBindingsOn(this.contentBillingAddress);
        executeBindingsOn(this.dateInput);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children are consulted only when this binding's own flag is 0.
        if (this.contentBillingAddress.hasPendingBindings()) {
            return true;
        }
        if (this.dateInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, because hasPendingBindings only tests against 0.
            this.mDirtyFlags = 4L;
        }
        // Both children are invalidated as well, so this binding and both children report pending
        // until the next rebind.
        this.contentBillingAddress.invalidateAll();
        this.dateInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
