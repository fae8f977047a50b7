/*
 * Binds a dashboard layout through a 14-slot map: three LinearLayouts, the root among them, fill
 * slots 0 to 2, three included layouts fill 3 to 5, and id views fill 6 to 13. The constructor
 * hands the typed slots to the superclass. It links the three included bindings as children, so
 * invalidateAll, hasPendingBindings and executeBindings pass through to them in the same order:
 * dataUpdation, specialMessage, incompleteProfile. No variables or observed fields exist, and this
 * binding's own flag only records that a rebind is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class DashboardBinding5 extends ContentHomeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 2 hosts the three includes. The name, slot and layout arrays line up by
        // position, so the first include, layout_data_updation, lands in slot 3.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(
                2, new String[]{"layout_data_updation", "content_dashboard_special_message", "content_incomplete_profile"},
                new int[]{3, 4, 5}, new int[]{R.layout.layout_data_updation, R.layout.content_dashboard_special_message, R.layout.content_incomplete_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spa_animation, 6);
        sViewsWithIds.put(R.id.nsv_container, 7);
        sViewsWithIds.put(R.id.btn_start, 8);
        sViewsWithIds.put(R.id.comp_filter, 9);
        sViewsWithIds.put(R.id.spacer, 10);
        sViewsWithIds.put(R.id.video_fab, 11);
        sViewsWithIds.put(R.id.notification_badge, 12);
        sViewsWithIds.put(R.id.skeleton, 13);
    }

    public DashboardBinding5(DataBindingComponent bindingComponent, View view) {
        // Fourteen is the highest slot used (13) plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private DashboardBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass by type. For example, R.id.btn_start is slot 8 and is passed
        // as the MaterialCardView, while R.id.video_fab is slot 11 and is passed as the
        // CustomButton.
        super(bindingComponent, view, (CustomButton) bindings[11], (ContentIncompleteProfileBinding) bindings[5], (ContentDashboardSpecialMessageBinding) bindings[4], (MaterialCardView) bindings[8], (LayoutDataUpdationBinding) bindings[3], (NestedScrollView) bindings[7], (RecyclerView) bindings[13], (ShimmerFrameLayout) bindings[6], (TypeWriter) bindings[10]);

        if (incompleteProfile != null) {
            setContainedBinding(incompleteProfile);
        }
        if (specialMessage != null) {
            setContainedBinding(specialMessage);
        }
        if (dataUpdation != null) {
            setContainedBinding(dataUpdation);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the checks stop at the first child
        // with pending work.
        if (dataUpdation.hasPendingBindings()) {
            return true;
        }
        if (specialMessage.hasPendingBindings()) {
            return true;
        }
        if (incompleteProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks this binding dirty, and each child is invalidated next, so the rebind
            // covers the whole tree.
            dirtyFlags = 8;
        }
        dataUpdation.invalidateAll();
        specialMessage.invalidateAll();
        incompleteProfile.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, in the same order that
        // invalidateAll uses.
        executeBindingsOn(dataUpdation);
        executeBindingsOn(specialMessage);
        executeBindingsOn(incompleteProfile);

    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change schedules a rebind.
        return false;
    }
}
