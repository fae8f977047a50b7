/*
 * Adds, on top of BaseListBinding, the views and nested bindings of an investment-profile list,
 * each looked up by id at construction. Two alias fields point at the same shimmer container and
 * list. The subclass chooses the local field count.
 */
package app.databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

/**
 * The views the screens read under these names, found by id in the layouts of BaseProfileBinding, which extends this class.
 */
public abstract class ActivityInvestmentAdvisoryBinding extends BaseListBinding {
    public final NoInvProfileBinding emptyList;
    public final ShimmerFrameLayout frameLayout;
    public final RecyclerView investProfileRecyclerview;
    public final LoadingBinding loadingLayout;
    public final NseProfileToolBarBinding mainTool;

    public final ShimmerFrameLayout shimmerContainer;
    public final RecyclerView rvOnBoardBseProfile;
    protected ActivityInvestmentAdvisoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // DataBindingUtil.bind yields the binding of each included layout, and the assignment
        // casts it to the field's type, so an include bound to another binding class fails here.
        this.emptyList = DataBindingUtil.bind((android.view.View) root.findViewById(R.id.emptyList));
        this.frameLayout = root.findViewById(R.id.frameLayout);
        this.investProfileRecyclerview = root.findViewById(R.id.investProfileRecyclerview);
        this.loadingLayout = DataBindingUtil.bind((android.view.View) root.findViewById(R.id.loadingLayout));
        this.mainTool = DataBindingUtil.bind((android.view.View) root.findViewById(R.id.mainTool));
        // Must follow the assignments it reads; placed before them, the qualified reads of
        // frameLayout and investProfileRecyclerview would return null.
        this.shimmerContainer = this.frameLayout;
        this.rvOnBoardBseProfile = this.investProfileRecyclerview;
    }
}
