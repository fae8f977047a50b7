/*
 * Abstract holder for the top-schemes content panel's views, each looked up by id on the root in
 * the constructor; findViewById gives null for any id the inflated layout lacks, so any of these
 * fields can be null.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.LinearLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The content panel of the top-schemes screen (TopSchemeActivity's layoutContent): the category and
 * objective pickers and the returns and schemes lists.
 */
public abstract class TopSchemeContentBinding extends ViewDataBinding {
    public final AutoCompleteTextView actvObjective;
    public final RecyclerView rvReturns;
    public final RecyclerView rvSchemes;
    public final TextInputLayout tiCategory;
    public final RecyclerView rvReturnFilter;
    public final LinearLayout loadMoreLayout;
    public final ShimmerFrameLayout loadMoreShimmer;
    public final LinearLayout noDataLayout;

    protected TopSchemeContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actvObjective = root.findViewById(R.id.actvObjective);
        this.rvReturns = root.findViewById(R.id.rvReturns);
        this.rvSchemes = root.findViewById(R.id.recyclerList); // the schemes, which a search hides until its results show (TopSchemeSearchHandler)
        this.tiCategory = root.findViewById(R.id.tiCategory);
        // Not a separate view: rvReturnFilter and rvReturns refer to one RecyclerView, so setting
        // an adapter or visibility through either name affects both.
        this.rvReturnFilter = this.rvReturns;
        // The load-more row, its shimmer and the empty-state layout are separate views, each found
        // by its own id.
        this.loadMoreLayout = root.findViewById(R.id.loadMoreLayout);
        this.loadMoreShimmer = root.findViewById(R.id.loadMoreShimmer);
        this.noDataLayout = root.findViewById(R.id.noDataLayout);
    }
}
