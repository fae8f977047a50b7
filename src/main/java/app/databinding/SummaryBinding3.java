/*
 * Concrete binding for a summary layout. Eight slots are mapped: slot 0 is the root LinearLayout
 * and slots 1–7 are text views from viewIdToIndex. Seven of them go to SummaryBindingBase2 through
 * the public constructor. The private constructor then marks the binding dirty, stores it on the
 * root and requests a rebind. executeBindings only clears the flag, since there are no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryBinding3 extends SummaryBindingBase2 {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(2131365531, 1);
        viewIdToIndex.put(2131365649, 2);
        viewIdToIndex.put(2131365538, 3);
        viewIdToIndex.put(2131365529, 4);
        viewIdToIndex.put(2131365534, 5);
        viewIdToIndex.put(2131365535, 6);
        viewIdToIndex.put(2131365536, 7);
    }

    public SummaryBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }

    private SummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews follow the base parameter order, not slot order (4, 1, 6, 7, 3, 2); slot 5
        // is not passed.
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        // Must follow the this(...) call. The public seven-view constructor leaves the field at 0
        // and sets no root tag, so a binding made directly through it reports no pending work.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public SummaryBinding3(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, TextView textView,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
