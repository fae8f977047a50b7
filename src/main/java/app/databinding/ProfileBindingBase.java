package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds two included bindings plus the list and shimmer views. All four fields are final and set
 * once in the constructor, after the ViewDataBinding constructor has run.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {

    public final LoadingBinding2 profileHeader;

    public final SummaryRowBinding3 loadingBinding;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ProfileBindingBase(DataBindingComponent _bindingComponent,
                              View _root, LoadingBinding2 profileHeader,
                              SummaryRowBinding3 loadingBinding, RecyclerView recyclerView,
                              ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, 2);
        this.profileHeader = profileHeader;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
