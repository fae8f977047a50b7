/*
 * Finds the bank-details views in an inflated layout and hands them to AbstractBankDetailBinding.
 * The public constructor lets mapBindings walk the root into 25 slots, using sIncludes for the
 * included layout and sViewsWithIds for views found by id; the private constructor casts each slot
 * into the parent's constructor. It binds no variables: the dirty flag only tracks whether a
 * rebind is pending, and each pass is forwarded to the included binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankDetailBindingImpl extends AbstractBankDetailBinding {

    /**
     * Slot 2 gets the binding of the included content_bank_detail layout, found inside the view at
     * slot 1; the size 25 matches the slot count given to mapBindings.
     */
    public static final IncludedLayouts sIncludes =
            new IncludedLayouts(25);

    static {
        sIncludes.setIncludes(1,
                new String[] {"content_bank_detail"},
                new int[] {2},
                new int[] {2131558563});
    }

    /**
     * Maps each view id to its slot; the 22 entries fill slots 3 through 24, after the root at 0,
     * the include's parent at 1 and the include at 2.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(2131364403, 3);
        sViewsWithIds.put(2131364874, 4);
        sViewsWithIds.put(2131362624, 5);
        sViewsWithIds.put(2131362951, 6);
        sViewsWithIds.put(2131364830, 7);
        sViewsWithIds.put(2131362581, 8);
        sViewsWithIds.put(2131365331, 9);
        sViewsWithIds.put(2131364576, 10);
        sViewsWithIds.put(2131363430, 11);
        sViewsWithIds.put(2131365029, 12);
        sViewsWithIds.put(2131364575, 13);
        sViewsWithIds.put(2131364839, 14);
        sViewsWithIds.put(2131364578, 15);
        sViewsWithIds.put(2131364008, 16);
        sViewsWithIds.put(2131365186, 17);
        sViewsWithIds.put(2131365802, 18);
        sViewsWithIds.put(2131364840, 19);
        sViewsWithIds.put(2131362588, 20);
        sViewsWithIds.put(2131364838, 21);
        sViewsWithIds.put(2131362586, 22);
        sViewsWithIds.put(2131362022, 23);
        sViewsWithIds.put(2131362078, 24);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    public BankDetailBindingImpl(DataBindingComponent bindingComponent, View mBottomSpace) {
        this(bindingComponent, mBottomSpace, mapBindings(bindingComponent, mBottomSpace, 25, sIncludes, sViewsWithIds));
    }

    private BankDetailBindingImpl(DataBindingComponent bindingComponent, View mBottomSpace, Object[] objs) {
        // Slots go to parameters in the parent's order; for example, objs[6] arrives as
        // accountInput and ends in the field bankNameInput. Each cast throws ClassCastException if
        // the layout holds a different class at that slot.
        super(bindingComponent, mBottomSpace, (CustomButton) objs[3], (CustomButton) objs[4], (FooterLabelsBinding) objs[2], (TextInputEditText) objs[5], (TextInputEditText) objs[6], (TextInputEditText) objs[7], (TextInputEditText) objs[8], (ProgressBar) objs[9], (LinearLayout) objs[10], (ProgressBar) objs[11], (RecyclerView) objs[12], (Spinner) objs[13], (Spinner) objs[14], (AutoCompleteTextView) objs[15], (TextInputLayout) objs[16], (TextInputLayout) objs[17], (TextInputLayout) objs[18], (TextInputLayout) objs[19], (TextInputLayout) objs[20]);
        if (this.contentBankDetail != null) {

            /*
            Links the included binding to this binding.
             */
            setContainedBinding(this.contentBankDetail);
        }
        ((LinearLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later;
        // invalidateAll then schedules the first pass.
        setRootTag(mBottomSpace);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Has no expressions of its own, so a pass only clears the flag and runs any pending
        // bindings of the include.
        executeBindingsOn(this.contentBankDetail);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long dirtyFlags = mDirtyFlags;
            if (dirtyFlags != 0L)
                return true;
        }
        // Checks its own flag first; when that is clear, the answer comes from the included
        // binding, so a pending change there still counts.
        return this.contentBankDetail.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.contentBankDetail.invalidateAll();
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
