/*
 * Finds each view of the list panel by id from root, with no views supplied by a subclass, and
 * keeps recyclerView as a second name for transactionList. FdBinding holds this binding as both
 * listLayout and emptyState and reads its filterButton.
 */
package app.databinding;

import android.widget.TextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.LinearLayout;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * The list panel of the fixed-deposit transactions screen (FdBinding's listLayout): the list with its
 * pull-to-refresh, the add button and the filter button.
 */
public abstract class FdListBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final View filterButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView transactionList;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final AVLoadingIndicatorView loader;

    public final TextView emptyText;
    /**
     * Each lookup is typed by its field, so a view of another class under that id throws
     * ClassCastException, and an absent id leaves the field null.
     */
    protected FdListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.addButton = root.findViewById(R.id.addButton);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.transactionList = root.findViewById(R.id.transactionList);
        // An alias, not a second lookup: both fields point to one RecyclerView, so an adapter set
        // through either applies to both.
        this.recyclerView = this.transactionList;
        this.emptyView = root.findViewById(R.id.emptyView);
        this.loader = root.findViewById(R.id.loader);
        this.emptyText = root.findViewById(R.id.emptyText);
    }
}
