/*
 * Exposes the header binding, progress indicators, lists and shimmer containers of the
 * frag_broker_incomplete_onboarding_mfu layout, with static helpers that inflate or bind that
 * layout through the default binding component. Four views come in through the constructor, and
 * shimmerLayout and progressIndicator are second names for two of them. rvOnBoardBseProfile is
 * looked up by id on the root at construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class HeaderShimmerBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final SummaryRowBinding3 header;
    public final CircularProgressIndicator layoutHeadertransparaent;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerloadingholder;
    public final ShimmerFrameLayout shimmerLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView rvOnBoardBseProfile;

    public HeaderShimmerBinding(DataBindingComponent bindingComponent, View root, SummaryRowBinding3 header, CircularProgressIndicator layoutHeadertransparaent, RecyclerView locatmeRecycle, ShimmerFrameLayout shimmerloadingholder) {
        // 1 is the observable local field count given to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.header = header;
        this.layoutHeadertransparaent = layoutHeadertransparaent;
        this.recyclerView = locatmeRecycle;
        this.shimmerloadingholder = shimmerloadingholder;
        this.shimmerLayout = this.shimmerloadingholder;
        this.progressIndicator = this.layoutHeadertransparaent;
        // findViewById returns null when the root has no view with this id, so this field can be
        // null even though the others come from the constructor.
        this.rvOnBoardBseProfile = root.findViewById(R.id.rvOnBoardBseProfile);
    }
    public static HeaderShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding, attaching the root to
        // parent only when attachToParent is true.
        return inflateInternal(inflater, R.layout.frag_broker_incomplete_onboarding_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderShimmerBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static HeaderShimmerBinding bind(View view) {
        // Binds an already inflated view; the cast assumes the view is the root of that layout.
        return (HeaderShimmerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_broker_incomplete_onboarding_mfu);
    }
}
