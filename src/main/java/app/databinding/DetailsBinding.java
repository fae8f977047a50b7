/*
 * Concrete binding for a details layout with nineteen mapped slots. Ids in viewIdToIndex place
 * views into slots 1–18, slot 0 is the root LinearLayout, and the constructor hands fourteen of
 * those slots to DetailsBindingBase. No variables are bound, so the dirty flag is the only binding
 * state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomTextViewBold;

public final class DetailsBinding extends DetailsBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so the binding already reads as pending before invalidateAll runs; any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131362145, 1);
        viewIdToIndex.put(2131365619, 2);
        viewIdToIndex.put(2131363629, 3);
        viewIdToIndex.put(2131365574, 4);
        viewIdToIndex.put(2131363157, 5);
        viewIdToIndex.put(2131365401, 6);
        viewIdToIndex.put(2131365531, 7);
        viewIdToIndex.put(2131365325, 8);
        viewIdToIndex.put(2131365052, 9);
        viewIdToIndex.put(2131365435, 10);
        viewIdToIndex.put(2131365144, 11);
        viewIdToIndex.put(2131364355, 12);
        viewIdToIndex.put(2131364289, 13);
        viewIdToIndex.put(2131363127, 14);
        viewIdToIndex.put(2131365503, 15);
        viewIdToIndex.put(2131363444, 16);
        viewIdToIndex.put(2131366269, 17);
        viewIdToIndex.put(2131365072, 18);
    }

    public DetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 19-slot array, which is one more than the highest index in
        // viewIdToIndex because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 comes first as an
        // ImageView and slot 2 last as a TextView. Slots 1, 13, 14 and 17 are mapped but not
        // passed on.
        super(bindingComponent, root, (ImageView) bindings[5], (LinearLayout) bindings[16], (LinearLayout) bindings[3], (RelativeLayout) bindings[12], (TextView) bindings[9], (CustomTextViewBold) bindings[18], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view; the root
        // LinearLayout's tag was cleared just before this.
        setRootTag(root);
        invalidateAll();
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
