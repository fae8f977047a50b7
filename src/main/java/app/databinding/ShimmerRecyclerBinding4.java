package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/activity_choose_on_board_bse_profile: its views handed to BaseListBinding, the type the layouts that include it declare.
 */
public class ShimmerRecyclerBinding4 extends BaseListBinding {
    public long mDirtyFlags = -1L;

    public ShimmerRecyclerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerRecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (SummaryRowBinding3) DataBindingUtil.bind(root.findViewById(R.id.investmentTopLay)),
            (LoadingBinding2) DataBindingUtil.bind(root.findViewById(R.id.loading)),
            (ActionBarBinding) DataBindingUtil.bind(root.findViewById(R.id.toolbar)),
            (RecyclerView) root.findViewById(R.id.recyclerview),
            (ShimmerFrameLayout) root.findViewById(R.id.shimmerLoadingInvestment));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
