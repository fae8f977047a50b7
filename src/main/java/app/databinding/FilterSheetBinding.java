/*
 * Concrete binding for a sheet with a radio group of three options, a list, a label and two
 * buttons. mapBindings fills 11 slots, and the private constructor casts nine of them into
 * ChoiceListBinding's fields and clears the root's marker tag. It then tags the root and marks
 * bindings dirty. Since nothing is bound, the rebind cycle only moves mDirtyFlags between 1 and 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;

public final class FilterSheetBinding extends ChoiceListBinding {

    /**
     * put(2131364316, 1) puts the RadioGroup in slot 1. The three RadioButtons come from slots 2
     * to 4 but are passed in the order 3, 4, 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364316, 1);
        sViewsWithIds.put(2131364162, 2);
        sViewsWithIds.put(2131364160, 3);
        sViewsWithIds.put(2131364161, 4);
        sViewsWithIds.put(2131363559, 5);
        sViewsWithIds.put(2131364418, 6);
        sViewsWithIds.put(2131362022, 7);
        sViewsWithIds.put(2131363453, 8);
        sViewsWithIds.put(2131362028, 9);
        sViewsWithIds.put(2131362030, 10);
    }
    public long mDirtyFlags;

    public FilterSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: slot 0 is the root LinearLayout and slots 1 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot in the layout, or construction throws
        // ClassCastException.
        this(bindingComponent, root, (TextView) bindings[7], (CustomButton) bindings[9], (CustomButton) bindings[10], (LinearLayout) bindings[5], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioGroup) bindings[1], (RecyclerView) bindings[6]);
        // invalidateAll at the end of this constructor replaces this with 1.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FilterSheetBinding(DataBindingComponent bindingComponent, View root, TextView textView, CustomButton firstButton,
            CustomButton secondButton, LinearLayout layout, RadioButton firstRadio, RadioButton secondRadio,
            RadioButton thirdRadio, RadioGroup radioGroup, RecyclerView recyclerView) {
        super(bindingComponent, root, textView, firstButton, secondButton, layout, firstRadio, secondRadio,
                thirdRadio, radioGroup, recyclerView);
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
        // Schedules executeBindings through ViewDataBinding instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
