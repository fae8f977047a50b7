/*
 * Holds the views of the progress_list layout: a swipe-to-refresh list with header, empty, loading
 * and load-more views and a filter button. A subclass passes the views it found, and the
 * constructor looks up one more, progressLayout, by itself. The static inflate and bind methods go
 * through the data-binding mapper with the default component, so they return whatever binding
 * class the mapper makes for progress_list.
 */
package app.databinding;

import androidx.core.widget.ContentLoadingProgressBar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    public final LinearLayout contentView;
    public final LinearLayout emptyView;
    public final Button filterButton;
    public final LinearLayout headerView;
    public final View loadMore;
    public final ContentLoadingProgressBar loader;
    public final ContentLoadingProgressBar loadingView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Found by id in the constructor rather than passed in, so it is null when the inflated layout
     * has no progressLayout view.
     */
    public final View progressLayout;
    protected ProgressBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentView, LinearLayout emptyView, Button filterButton, LinearLayout headerView, View loadMore, ContentLoadingProgressBar loader, ContentLoadingProgressBar loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.filterButton = filterButton;
        this.headerView = headerView;
        this.loadMore = loadMore;
        this.loader = loader;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressLayout = root.findViewById(R.id.progressLayout);
    }
    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.progress_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates a detached view; the caller adds the
        // root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ProgressBinding bind(View view) {
        // The cast throws ClassCastException if the binding made for the view is not a
        // ProgressBinding.
        return (ProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_list);
    }
}
