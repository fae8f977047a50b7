/*
 * Binds a layout through an 18-slot map. The root ConstraintLayout and a LinearLayout fill slots 0
 * and 1, a ConstraintLayout at slot 2 hosts one included layout bound into slot 3, and fourteen id
 * views fill slots 4 to 17. The typed slots go to the superclass and the included binding is
 * linked as a child. Invalidation, pending checks and execution pass through to that child after
 * this binding's own single dirty bit is handled.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class GoalPlanningBinding2 extends GoalPlanningBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots. The include list says the view at slot 2 contains
        // content_goal_planning_new, whose binding goes to slot 3.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(2, new String[] {"content_goal_planning_new"}, new int[] {3}, new int[] {R.layout.content_goal_planning_new});
        sViewsWithIds = new SparseIntArray();
        // Raw resource ids mapped to slots 4 through 17 in the order listed.
        sViewsWithIds.put(2131362247, 4);
        sViewsWithIds.put(2131364529, 5);
        sViewsWithIds.put(2131362312, 6);
        sViewsWithIds.put(2131363212, 7);
        sViewsWithIds.put(2131363751, 8);
        sViewsWithIds.put(2131366287, 9);
        sViewsWithIds.put(2131365661, 10);
        sViewsWithIds.put(2131366295, 11);
        sViewsWithIds.put(2131365662, 12);
        sViewsWithIds.put(2131366279, 13);
        sViewsWithIds.put(2131365663, 14);
        sViewsWithIds.put(2131365617, 15);
        sViewsWithIds.put(2131365138, 16);
        sViewsWithIds.put(2131364440, 17);
    }

    public GoalPlanningBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private GoalPlanningBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order of the superclass parameters, not in slot order: for
        // example, slot 17 goes as the RecyclerView and slot 5 as the ShimmerFrameLayout. Slot 2
        // is passed as a view even though it also hosts the include.
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (TitleSubtitleBinding) bindings[3], (RecyclerView) bindings[17], (ShimmerFrameLayout) bindings[5], (TextView) bindings[16], (TextView) bindings[15]);

        if (contentContainer != null) {
            // Links the included binding so it rebinds together with this one.
            setContainedBinding(contentContainer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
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
        // Reached only when this binding's own flag is clear; otherwise the child decides the
        // result.
        if (contentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding dirty; the child is invalidated before the rebind is
            // requested.
            dirtyFlags = 2;
        }
        contentContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // Runs the child's pending bindings within this binding's pass.
        executeBindingsOn(contentContainer);

    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
