/*
 * Holds the goal-list screen's views. Eight are passed in by the subclass and four are looked up
 * by id under root. Two more are aliases, tvCurrentValue for textView1 and header for
 * contentContainer, which refer to the same objects under a second name. Only inflate helpers for
 * fragment_goal_list are offered, both using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.ProgressBar;

/**
 * Binding for layout/fragment_goal_list: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class GoalPlanningBindingBase extends ViewDataBinding {
    public final ConstraintLayout clAvailableGoal;
    public final ConstraintLayout clNoData;
    public final ConstraintLayout constraintLayout1;
    public final TitleSubtitleBinding contentContainer;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView constraintLayoutValue;
    public final TextView textView1;
    public final ProgressBar loadingView;
    public final androidx.core.widget.ContentLoadingProgressBar progressIndicator;
    public final RecyclerView rvGoals;
    public final TextView tvCurrentValue;
    public final TextView tvTargetAmount;
    public final TitleSubtitleBinding header;

    protected GoalPlanningBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout clAvailableGoal, ConstraintLayout clNoData, ConstraintLayout constraintLayout1, TitleSubtitleBinding contentContainer, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView constraintLayoutValue, TextView textView1) {
        // Reserves one local observable field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.clAvailableGoal = clAvailableGoal;
        this.clNoData = clNoData;
        this.constraintLayout1 = constraintLayout1;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.constraintLayoutValue = constraintLayoutValue;
        this.textView1 = textView1;
        // Looked up by id rather than passed in; null when the layout has no such id.
        this.loadingView = root.findViewById(R.id.loadingView);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
        this.rvGoals = root.findViewById(R.id.rvGoals);
        // Alias, not a lookup: it is the very TextView passed as textView1. A change made through
        // either name shows in the same view, and both are null together.
        this.tvCurrentValue = this.textView1;
        this.tvTargetAmount = root.findViewById(R.id.tvTargetAmount);
        // The same object as contentContainer, assigned after it so the alias copies the value
        // already set.
        this.header = this.contentContainer;
    }

    public static GoalPlanningBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_goal_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static GoalPlanningBindingBase inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }
}
