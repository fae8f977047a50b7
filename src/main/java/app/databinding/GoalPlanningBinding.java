package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import e1.IncludedLayouts;
import e1.ViewDataBinding;

public final class GoalPlanningBinding extends IncludedPanelBinding {
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // There are three slots. Slot 1 holds one include, "content_goal_planning_new", placed in
        // slot 2.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"content_goal_planning_new"}, new int[]{2},
                new int[]{2131558594});
    }

    public GoalPlanningBinding(final View root) {
        // The slot count 3 must stay above the highest index read below, objects[2].
        this(root, ViewDataBinding.i(root, 3, includedLayouts, null));
    }

    private GoalPlanningBinding(final View root, final Object[] objects) {
        super(null, root, (ContentGoalPlanningNewBinding) objects[2], (LinearLayout) objects[1]);
        dirtyFlags = -1L;
        // Links the included binding back to this one as its containing binding.
        if (this.panel != null) {
            this.panel.mContainingBinding = this;
        }
        this.container.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2 and also invalidates the included binding.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared before the included binding runs.
        this.panel.c();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.panel.invalidateAll();
        this.requestRebind();
    }

}
