/*
 * Binds a container layout that wraps one included panel. mapBindings fills 3 slots from include
 * tags alone, with no id map. The included panel's binding is registered as a child, so
 * invalidation and execution pass from this binding down to it, and dirtyFlags records this
 * binding's own pending state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GoalPlanningBinding extends IncludedPanelBinding {
    public static final IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // Three slots are used. The include inside the view at slot 1 binds into slot 2, which
        // becomes panel.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"content_goal_planning_new"}, new int[]{2},
                new int[]{2131558594});
    }

    public GoalPlanningBinding(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private GoalPlanningBinding(DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // Slot 2 becomes the TitleSubtitleBinding panel and slot 1 becomes the LinearLayout
        // container.
        super(bindingComponent, root, (TitleSubtitleBinding) objects[2], (LinearLayout) objects[1]);
        dirtyFlags = -1L;
        if (this.panel != null) {
            // As a contained binding, the panel routes its rebind requests through this binding.
            setContainedBinding(this.panel);
        }
        this.container.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Runs after the panel is registered, so the panel's invalidation joins this binding's
        // rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the panel executes, so a concurrent
            // invalidation is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.panel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dereferences panel, so the include must be present.
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true. The panel is invalidated before
            // requestRebind so both are refreshed in one pass.
            this.dirtyFlags = 2;
        }
        this.panel.invalidateAll();
        this.requestRebind();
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
