/*
 * Concrete binding for an item summary card. mapBindings fills sixteen slots from the root and the
 * id table. The private constructor casts chosen slots to a card view, an image, two status
 * layouts, custom and plain text views and a plain view, then hands them to the public
 * thirteen-view constructor, which sends them straight to the base class. No variables are bound,
 * and the dirty flag is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class ItemSummaryBinding extends ItemSummaryBindingBase {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        // Fifteen ids mapped to slots 1 to 15; slot 0 is the card itself, cast below.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131363447, 1);
        VIEW_INDEXES.put(2131363175, 2);
        VIEW_INDEXES.put(2131365292, 3);
        VIEW_INDEXES.put(2131365268, 4);
        VIEW_INDEXES.put(2131365256, 5);
        VIEW_INDEXES.put(2131365295, 6);
        VIEW_INDEXES.put(2131365296, 7);
        VIEW_INDEXES.put(2131365455, 8);
        VIEW_INDEXES.put(2131363433, 9);
        VIEW_INDEXES.put(2131363560, 10);
        VIEW_INDEXES.put(2131366269, 11);
        VIEW_INDEXES.put(2131363456, 12);
        VIEW_INDEXES.put(2131365362, 13);
        VIEW_INDEXES.put(2131366272, 14);
        VIEW_INDEXES.put(2131365038, 15);
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_INDEXES));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order: tvApplicationDOB comes from slot 15 and tvBeneAadhaar from
        // slot 5. A layout change must therefore keep each id's slot in the table and this cast in
        // step.
        this(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (CustomTextViewBold) bindings[15], (CustomTextViewBold) bindings[5], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (CustomTextViewBold) bindings[13], (TextView) bindings[8], (View) bindings[14]);
        // Set to all ones; invalidateAll then narrows it to 1 and schedules a rebind.
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does not touch dirtyFlags, so a binding built directly through this constructor reports
     * nothing pending until invalidateAll is called.
     */
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root, CardView cdRootContainer, ImageView cdBeneChartButton, LinearLayout llStatusError, LinearLayout llStatusPassed, CustomTextViewBold tvApplicationDOB, CustomTextViewBold tvBeneAadhaar, CustomTextViewRegular tvBeneAssignedTo, CustomTextViewRegular tvBeneCode, TextView tvBeneLabel, TextView tvBeneName, CustomTextViewBold tvBeneNameText, TextView tvErrorStatus, View viewC1) {
        super(bindingComponent, root, cdRootContainer, cdBeneChartButton, llStatusError, llStatusPassed, tvApplicationDOB, tvBeneAadhaar, tvBeneAssignedTo, tvBeneCode, tvBeneLabel, tvBeneName, tvBeneNameText, tvErrorStatus, viewC1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
