/*
 * Binds a dashboard layout that has three included sub-layouts. Static tables tell mapBindings
 * which view ids and include tags go to which of 53 slots, and the constructor casts those slots
 * into the typed fields of DashboardBindingBase. The three included bindings are registered as
 * children, so invalidation, pending-work checks and execution all pass from this binding down to
 * them. No variables or observable fields are bound, so the only state is the dirtyFlags word,
 * guarded by this object's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DashboardBinding2 extends DashboardBindingBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Sized to the same 53 slots passed to mapBindings. Each setIncludes call names the slot
        // of the parent view, the include's layout name, the slot that receives the included
        // binding, and its layout resource.
        includedLayouts = new IncludedLayouts(53);
        // The include inside slot 0 binds into slot 2, which the constructor casts to
        // ToolbarBinding.
        includedLayouts.setIncludes(0, new String[]{"content_dashboard_toolbar"}, new int[]{2},
                new int[]{2131558578});
        // Slot 1 holds two includes. Their bindings go to slots 3 and 4, which are cast below to
        // LayoutDataUpdationBinding and ContentDashboardSpecialMessageBinding.
        includedLayouts.setIncludes(1, new String[]{"layout_data_updation", "content_dashboard_special_message"},
                new int[]{3, 4}, new int[]{2131558938, 2131558577});
        // Maps view ids to slots for views located by id. For example, the first key lands in slot
        // 5, and the constructor passes that slot on as the FloatingActionButton.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362799, 5);
        viewIndexMap.put(2131362433, 6);
        viewIndexMap.put(2131364718, 7);
        viewIndexMap.put(2131362067, 8);
        viewIndexMap.put(2131362458, 9);
        viewIndexMap.put(2131364743, 10);
        viewIndexMap.put(2131366096, 11);
        viewIndexMap.put(2131366007, 12);
        viewIndexMap.put(2131364747, 13);
        viewIndexMap.put(2131362968, 14);
        viewIndexMap.put(2131364748, 15);
        viewIndexMap.put(2131362457, 16);
        viewIndexMap.put(2131365931, 17);
        viewIndexMap.put(2131362969, 18);
        viewIndexMap.put(2131366055, 19);
        viewIndexMap.put(2131364751, 20);
        viewIndexMap.put(2131361941, 21);
        viewIndexMap.put(2131365726, 22);
        viewIndexMap.put(2131364768, 23);
        viewIndexMap.put(2131366038, 24);
        viewIndexMap.put(2131364753, 25);
        viewIndexMap.put(2131366039, 26);
        viewIndexMap.put(2131364750, 27);
        viewIndexMap.put(2131366098, 28);
        viewIndexMap.put(2131362235, 29);
        viewIndexMap.put(2131364749, 30);
        viewIndexMap.put(2131364752, 31);
        viewIndexMap.put(2131364458, 32);
        viewIndexMap.put(2131364754, 33);
        viewIndexMap.put(2131363246, 34);
        viewIndexMap.put(2131363308, 35);
        viewIndexMap.put(2131363242, 36);
        viewIndexMap.put(2131364755, 37);
        viewIndexMap.put(2131364757, 38);
        viewIndexMap.put(2131364758, 39);
        viewIndexMap.put(2131362974, 40);
        viewIndexMap.put(2131362975, 41);
        viewIndexMap.put(2131362976, 42);
        viewIndexMap.put(2131364759, 43);
        viewIndexMap.put(2131364760, 44);
        viewIndexMap.put(2131364761, 45);
        viewIndexMap.put(2131362244, 46);
        viewIndexMap.put(2131362423, 47);
        viewIndexMap.put(2131363260, 48);
        viewIndexMap.put(2131366006, 49);
        viewIndexMap.put(2131365891, 50);
        viewIndexMap.put(2131363590, 51);
        viewIndexMap.put(2131364092, 52);

    }

    public DashboardBinding2(DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks. An id that is not found in the inflated layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includedLayouts, viewIndexMap));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Argument order follows the base constructor, not slot order, so any change to
        // viewIndexMap must be matched here. A view of the wrong class in a slot throws
        // ClassCastException at its cast.
        super(bindingComponent, root, (TextView) objects[21], (LinearLayout) objects[46], (ConstraintLayout) objects[29], (ContentDashboardSpecialMessageBinding) objects[4], (ToolbarBinding) objects[2], (LayoutDataUpdationBinding) objects[3], (CardView) objects[47], (CardView) objects[16], (CardView) objects[9], (FloatingActionButton) objects[5], (ImageView) objects[40], (ImageView) objects[41], (ImageView) objects[42], (ImageView) objects[36], (ImageView) objects[34], (ImageView) objects[35], (LinearLayout) objects[51], (RecyclerView) objects[52], (RecyclerView) objects[32], (TextView) objects[31], (TextView) objects[22], (TextView) objects[17], (TextView) objects[12], (TextView) objects[24], (TextView) objects[26], (TextView) objects[11], (TextView) objects[28]);
        // All bits are set here until invalidateAll below replaces them with its own flag.
        dirtyFlags = -1L;
        // Registering each included binding as contained makes its rebind requests go through this
        // binding instead of being scheduled separately.
        if (this.dataUpdationBinding != null) {
            setContainedBinding(this.dataUpdationBinding);
        }
        if (this.specialMessageBinding != null) {
            setContainedBinding(this.specialMessageBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        // Stores this binding as the root's tag, so a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // Runs after the children are registered, so their invalidation is forwarded into this
        // binding's single rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so an invalidation that
            // arrives during execution sets them again and is not lost.
            dirtyFlags = 0;
        }
        // Nothing here depends on variables, so executing the three children is the whole update.
        executeBindingsOn(specialMessageBinding);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(dataUpdationBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, or pending work in any child, means a rebind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is dereferenced here, so all three included bindings must be present.
        if (specialMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (dataUpdationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // zero.
            dirtyFlags = 8;
        }
        // Children are invalidated before requestRebind, so one scheduled pass refreshes them all
        // together.
        specialMessageBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        dataUpdationBinding.invalidateAll();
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
