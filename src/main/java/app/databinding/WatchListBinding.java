/*
 * Abstract binding for the watch-list screen whose constructor takes views from a subclass and
 * stores several of them under two names. Two local fields are declared to ViewDataBinding, and
 * two buttons are found by id on the root instead of being passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.Button;

/**
 * Binding for layout/activity_watch_list: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class WatchListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ShimmerFrameLayout loadingView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final LinearLayout linearLayout3;
    public final ToolbarOnBoardingBinding toolbarContainer;
    public final ToolbarOnBoardingBinding toolbar;
    public final Button descriptionButton;
    public final Button sortButton;
    public final ImageTextBinding3 emptyState;

    protected WatchListBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ImageTextBinding3 loadingView, LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout3, ToolbarOnBoardingBinding toolbarContainer) {
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        // loadingView takes the shimmerFrameLayout argument, not the parameter of the same name;
        // that ImageTextBinding3 parameter is stored as emptyState instead, so loadingView and
        // shimmerFrameLayout are one object.
        this.loadingView = shimmerFrameLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.linearLayout3 = linearLayout3;
        this.toolbarContainer = toolbarContainer;
        // toolbar and toolbarContainer hold the same included binding.
        this.toolbar = this.toolbarContainer;
        // findViewById returns null when the layout has no such id, so either button may be null.
        this.descriptionButton = root.findViewById(R.id.descriptionButton);
        this.sortButton = root.findViewById(R.id.sortButton);
        this.emptyState = loadingView;
    }
}
