package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class PendingOnboardListBinding extends ViewDataBinding {
    public final ProgressBar loadingBinding;
    public final View profileHeader;
    public final RecyclerView recyclerView;
    public final RecyclerView rvOnBoardBseProfile;
    public final ShimmerFrameLayout shimmerLayout;

    protected PendingOnboardListBinding(DataBindingComponent bindingComponent, View root, ProgressBar loadingBinding, View profileHeader, RecyclerView recyclerView, RecyclerView rvOnBoardBseProfile, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.loadingBinding = loadingBinding;
        this.profileHeader = profileHeader;
        this.recyclerView = recyclerView;
        this.rvOnBoardBseProfile = rvOnBoardBseProfile;
        this.shimmerLayout = shimmerLayout;
    }
}
