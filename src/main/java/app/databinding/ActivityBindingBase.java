/*
 * Holds the views of one inflated layout as final fields, some of them reachable under two names,
 * and builds instances through the data binding library's inflate and bind paths. The constructor
 * takes most views from a subclass and looks two up by id itself. It then copies several fields
 * into alias fields, so each alias assignment must run after the field it reads has been set. Both
 * inflate overloads and bind use R.layout.frag_bse_order and the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/frag_bse_order: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout emptyLayout;
    public final IconTitleBinding includedIconTitle;
    public final FilterIncludeBinding includedFilter;
    public final LinearLayout emptyView;
    public final LinearLayout noDataView;
    public final LinearLayout animatedView;
    public final LinearLayout listView;
    public final LinearLayout searchLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout filterLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final ShimmerFrameLayout shimmerView;
    public final TextView overlay;
    public final ImageView filterIcon;
    public final ProgressBar loadingView;
    public final IconTitleBinding contentLayout;
    public final FilterIncludeBinding dateFields;
    public final IconTitleBinding searchBar;

    /**
     * Each view parameter is stored once, but orderListLayout, titleView and toolbarLayout are
     * stored in animatedView, listView and searchLayout. The 2 passed up reserves two local-field
     * observer slots in ViewDataBinding.
     */
    protected ActivityBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LinearLayout emptyLayout, IconTitleBinding includedIconTitle, FilterIncludeBinding includedFilter, LinearLayout emptyView, LinearLayout noDataView, LinearLayout orderListLayout, LinearLayout titleView, LinearLayout toolbarLayout, RecyclerView recyclerView, RelativeLayout contentView, ShimmerFrameLayout shimmerLayout, RelativeLayout filterLayout, TextView textView1, TextView textView2) {
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.emptyLayout = emptyLayout;
        this.includedIconTitle = includedIconTitle;
        this.includedFilter = includedFilter;
        this.emptyView = emptyView;
        this.noDataView = noDataView;
        this.animatedView = orderListLayout;
        this.listView = titleView;
        this.searchLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.shimmerLayout = shimmerLayout;
        this.filterLayout = filterLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // Reads this.shimmerLayout, which is set just above. If this line ran before that
        // assignment, the qualified read would see null, and shimmerView would stay null for the
        // binding's life.
        this.shimmerView = this.shimmerLayout;
        this.overlay = this.textView1;
        // findViewById searches the root's hierarchy once, here. If no view carries the id the
        // field is null, and a view of another class fails the assignment with a
        // ClassCastException.
        this.filterIcon = root.findViewById(R.id.filterIcon);
        this.loadingView = root.findViewById(R.id.loadingView);
        // contentLayout and searchBar both alias includedIconTitle, and dateFields aliases
        // includedFilter, so calls through any of these names act on the same binding object.
        this.contentLayout = this.includedIconTitle;
        this.dateFields = this.includedFilter;
        this.searchBar = this.includedIconTitle;
    }
    public static ActivityBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal attaches the inflated root to parent only when attachToParent is true,
        // and returns the binding made for the layout.
        return inflateInternal(inflater, R.layout.frag_bse_order, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and the layout params a parent would
        // supply are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityBindingBase bind(View view) {
        // view must be the root of an inflated frag_bse_order; the cast assumes the binding made
        // for that layout is of this type.
        return (ActivityBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_bse_order);
    }
}
