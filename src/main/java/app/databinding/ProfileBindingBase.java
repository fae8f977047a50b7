package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds two included bindings plus the list and shimmer views. All four fields are final and set
 * once in the constructor, after the e1.i_2 constructor has run.
 */
public abstract class ProfileBindingBase extends e1.i_2 {

    public final LoadingBinding2 profileHeader;

    public final SummaryRowBinding3 loadingBinding;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ProfileBindingBase(e1.c_2 _bindingComponent,
                              View _root, LoadingBinding2 profileHeader,
                              SummaryRowBinding3 loadingBinding, RecyclerView recyclerView,
                              ShimmerFrameLayout shimmerLayout) {
        super(2, _root, _bindingComponent);
        this.profileHeader = profileHeader;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
