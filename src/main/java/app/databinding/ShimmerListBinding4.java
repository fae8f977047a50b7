/*
 * Holds two LinearLayouts, three RecyclerViews and a shimmer layout for the frag_goal_tab_mapped
 * layout. It provides static inflate and bind helpers that use the default DataBindingComponent.
 * shimmerLayout is a second name for shimmerView, not a separate view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ShimmerListBinding4 extends ViewDataBinding {
    public static final int ZERO;
    public final LinearLayout bottomLayout;
    public final RecyclerView firstList;
    public final ShimmerFrameLayout shimmerView;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final LinearLayout topLayout;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        // A blank final set in the static block is not a compile-time constant, so uses elsewhere
        // read the field rather than an inlined 0.
        ZERO = 0;
    }

    public ShimmerListBinding4(DataBindingComponent bindingComponent, View root,
                               LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView firstList,
                               RecyclerView secondList, RecyclerView thirdList, ShimmerFrameLayout shimmerView
    ) {
        super(bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.shimmerView = shimmerView;
        // Must follow the shimmerView assignment, because Java rejects reading a blank final
        // before it is definitely assigned.
        this.shimmerLayout = this.shimmerView;
    }
    public static ShimmerListBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_goal_tab_mapped, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ShimmerListBinding4 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    public static ShimmerListBinding4 bind(View view) {
        return (ShimmerListBinding4) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_goal_tab_mapped);
    }
}
