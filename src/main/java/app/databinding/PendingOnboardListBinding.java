package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/frag_broker_incomplete_onboarding under the name the pending-onboarding list
 * declares: ProfileBindingBase's views (header, empty state, list, shimmer); the layout's binding
 * (ProfileContentBinding) extends it.
 */
public abstract class PendingOnboardListBinding extends ProfileBindingBase {

    public final RecyclerView rvOnBoardBseProfile;
    protected PendingOnboardListBinding(DataBindingComponent bindingComponent, View root, LoadingBinding2 profileHeader, SummaryRowBinding3 loadingBinding, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, profileHeader, loadingBinding, recyclerView, shimmerLayout);
        this.rvOnBoardBseProfile = this.recyclerView;
    }
}
