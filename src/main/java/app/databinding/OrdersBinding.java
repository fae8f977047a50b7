/*
 * Collects the orders screen's views into public final fields from views a subclass passes in. The
 * filter and toolbar include roots are turned into their bindings with DataBindingUtil.bind, and
 * the loader is narrowed to AVLoadingIndicatorView. The no-data view and shimmer are found by id
 * instead.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class OrdersBinding extends ViewDataBinding {
    public final View dateRange;
    /**
     * Typed as FilterIncludeBinding, which OrderFilterBinding extends.
     */
    public final FilterIncludeBinding filter;
    public final LinearLayout filterPanel;
    public final View firstPage;
    public final LinearLayout llToolbar2;
    public final AVLoadingIndicatorView loader;
    public final LinearLayout noDataView;
    public final ShimmerFrameLayout shimmerLayout;
    public final View overlay;
    public final View previousPage;
    public final RecyclerView recyclerView;
    public final TextView tabLeft;
    public final TextView tabRight;
    public final IconTitleBinding toolbar;
    public final LinearLayout userLayout;

    protected OrdersBinding(DataBindingComponent bindingComponent, View root, View dateRange, View filter, LinearLayout filterPanel, View firstPage, LinearLayout llToolbar2, View loader, View overlay, View previousPage, RecyclerView recyclerView, TextView tabLeft, TextView tabRight, View toolbar, LinearLayout userLayout) {
        super(bindingComponent, root, 0);
        this.dateRange = dateRange;
        // DataBindingUtil.bind returns the binding already attached to the include root, or
        // creates one for it.
        this.filter = DataBindingUtil.bind((android.view.View) filter);
        this.filterPanel = filterPanel;
        this.firstPage = firstPage;
        this.llToolbar2 = llToolbar2;
        // A view of any other class under that id throws ClassCastException here.
        this.loader = (AVLoadingIndicatorView) loader;
        this.overlay = overlay;
        this.previousPage = previousPage;
        this.recyclerView = recyclerView;
        this.tabLeft = tabLeft;
        this.tabRight = tabRight;
        this.toolbar = DataBindingUtil.bind((android.view.View) toolbar);
        this.userLayout = userLayout;
        // Looked up after super rather than passed in, so these are null when the inflated layout
        // lacks those ids.
        this.noDataView = root.findViewById(R.id.noDataView);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
    }
}
