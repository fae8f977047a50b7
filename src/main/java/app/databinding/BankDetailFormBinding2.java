/*
 * Fills the BankDetailBinding fields from a 26-slot view map and keeps the included
 * content_bank_detail binding in step with this one. The constructor runs mapBindings over the
 * view tree, casts the chosen slots into the base constructor, attaches includedContent and
 * invalidates all. After that, invalidateAll, hasPendingBindings and executeBindings first handle
 * this binding's own flag and then the child. The layout declares no variables, so setVariable
 * stores nothing and onFieldChange never reports a change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public final class BankDetailFormBinding2 extends BankDetailBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * A value of -1 sets every bit, so the binding is pending from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared inside the lock; executeBindingsOn then runs the child's pending
            // bindings outside it.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(includedContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The child keeps its own flags, so a change in the included layout alone still counts as
        // pending here.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty; the child is invalidated as well before
            // requestRebind schedules the pass.
            this.mDirtyFlags = 2L;
        }
        includedContent.invalidateAll();
        this.requestRebind();
    }

    public BankDetailFormBinding2(DataBindingComponent bindingComponent, final View view) {
        // mapBindings returns 26 slots, the same count as IncludedLayouts(26); slot 2 holds the
        // included binding, not a view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, includes, BankDetailFormBinding2.viewsWithIds));
    }

    private BankDetailFormBinding2(DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots map to fields by position, for example 15 to dropdownField, 23 to titleText, 24 to
        // submitButton, 25 to cancelButton, 1 to contentLayout, 2 to includedContent, 9 to
        // accountNumberInput and 3 to listView. The order must match the BankDetailBinding
        // constructor's parameter order.
        super(bindingComponent, view, (AutoCompleteTextView) bindings[15], (TextView) bindings[23], (CustomButton) bindings[24], (CustomButton) bindings[25], (ConstraintLayout) bindings[1], (FooterLabelsBinding) bindings[2], (TextInputEditText) bindings[9], (TextInputEditText) bindings[6], (TextInputEditText) bindings[18], (ProgressBar) bindings[16], (ProgressBar) bindings[7], (RecyclerView) bindings[3], (Spinner) bindings[11], (Spinner) bindings[20], (TextInputLayout) bindings[8], (TextInputLayout) bindings[14], (TextInputLayout) bindings[5], (TextInputLayout) bindings[17]);
        // contentLayout comes from slot 1 and has its tag cleared, just as the root in slot 0 does
        // below.
        this.contentLayout.setTag(null);
        final ViewDataBinding includedContent = this.includedContent;
        // A missing include leaves includedContent null; only a found child is attached as a
        // contained binding.
        if (includedContent != null) {
            setContainedBinding(includedContent);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Called last, once the child is attached and the root is tagged, so the first rebind sees
        // a complete binding.
        this.invalidateAll();
    }

    static {
        // the included "content_bank_detail" layout sits at index 2 inside index 1
        includes = new IncludedLayouts(26);
        BankDetailFormBinding2.includes.setIncludes(1, new String[] { "content_bank_detail" }, new int[] { 2 }, new int[] { 2131558563 });
        viewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array; slots 3 to 25 here line up
        // with the casts in the constructor.
        BankDetailFormBinding2.viewsWithIds.put(2131364403, 3);
        BankDetailFormBinding2.viewsWithIds.put(2131364346, 4);
        BankDetailFormBinding2.viewsWithIds.put(2131364874, 5);
        BankDetailFormBinding2.viewsWithIds.put(2131362625, 6);
        BankDetailFormBinding2.viewsWithIds.put(2131364012, 7);
        BankDetailFormBinding2.viewsWithIds.put(2131364831, 8);
        BankDetailFormBinding2.viewsWithIds.put(2131362581, 9);
        BankDetailFormBinding2.viewsWithIds.put(2131365030, 10);
        BankDetailFormBinding2.viewsWithIds.put(2131364576, 11);
        BankDetailFormBinding2.viewsWithIds.put(2131366191, 12);
        BankDetailFormBinding2.viewsWithIds.put(2131364340, 13);
        BankDetailFormBinding2.viewsWithIds.put(2131364839, 14);
        BankDetailFormBinding2.viewsWithIds.put(2131361825, 15);
        BankDetailFormBinding2.viewsWithIds.put(2131364008, 16);
        BankDetailFormBinding2.viewsWithIds.put(2131364878, 17);
        BankDetailFormBinding2.viewsWithIds.put(2131362634, 18);
        BankDetailFormBinding2.viewsWithIds.put(2131365082, 19);
        BankDetailFormBinding2.viewsWithIds.put(2131364580, 20);
        BankDetailFormBinding2.viewsWithIds.put(2131366264, 21);
        BankDetailFormBinding2.viewsWithIds.put(2131364338, 22);
        BankDetailFormBinding2.viewsWithIds.put(2131362022, 23);
        BankDetailFormBinding2.viewsWithIds.put(2131362028, 24);
        BankDetailFormBinding2.viewsWithIds.put(2131362030, 25);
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
