/*
 * Binds a bank detail form. mapBindings fills 21 slots from the root, the private constructor
 * passes thirteen of them, typed, to BankDetailFormBinding, and footerLabels is the one child
 * binding. Each lifecycle method touches this binding's flags under its own lock and then
 * footerLabels, so any rebind of the form also rebinds the included layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankDetailFormBindingImpl extends BankDetailFormBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The content_bank_detail include sits under the ConstraintLayout in slot 1, and its
        // binding is stored in slot 2, which the constructor casts to FooterLabelsBinding.
        sIncludes.setIncludes(1, new String[]{"content_bank_detail"}, new int[]{2}, new int[]{2131558563});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364403, 3);
        viewIdMap.put(2131365960, 4);
        viewIdMap.put(2131362727, 5);
        viewIdMap.put(2131362951, 6);
        viewIdMap.put(2131365816, 7);
        viewIdMap.put(2131365936, 8);
        viewIdMap.put(2131362704, 9);
        viewIdMap.put(2131365797, 10);
        viewIdMap.put(2131365991, 11);
        viewIdMap.put(2131362775, 12);
        viewIdMap.put(2131366191, 13);
        viewIdMap.put(2131365942, 14);
        viewIdMap.put(2131362710, 15);
        viewIdMap.put(2131365801, 16);
        viewIdMap.put(2131364338, 17);
        viewIdMap.put(2131362037, 18);
        viewIdMap.put(2131362084, 19);
        viewIdMap.put(2131362074, 20);
    }

    public BankDetailFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, viewIdMap));
    }

    private BankDetailFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, the three CustomEditText
        // arguments come from slots 9, 15 and 5, and the two CustomButton arguments come from slot
        // 20, then slot 19.
        super(bindingComponent, root, (TextView) bindings[18], (CustomButton) bindings[20], (CustomButton) bindings[19], (ConstraintLayout) bindings[1], (FooterLabelsBinding) bindings[2], (CustomEditText) bindings[9], (CustomEditText) bindings[15], (CustomEditText) bindings[5], (Spinner) bindings[12], (ProgressBar) bindings[6], (RecyclerView) bindings[3], (CustomTextViewRegular) bindings[10], (CustomTextViewRegular) bindings[7]);
        // setContainedBinding links the child to this binding as its container; the null check
        // skips that step when the include slot is empty.
        if (this.footerLabels != null) {
            setContainedBinding(this.footerLabels);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerLabels);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both this
        // binding and footerLabels pending.
        footerLabels.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLabels.hasPendingBindings()) {
            return true;
        }
        return false;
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
