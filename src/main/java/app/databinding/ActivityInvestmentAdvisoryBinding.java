package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views the screens read under these names, found by id in the layouts of BaseProfileBinding, which extends this class.
 */
public abstract class ActivityInvestmentAdvisoryBinding extends ViewDataBinding {
    public final RecyclerView emptyList;
    public final LinearLayout frameLayout;
    public final View investProfileRecyclerview;
    public final ProgressBar loadingLayout;
    public final View mainTool;

    protected ActivityInvestmentAdvisoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.emptyList = root.findViewById(R.id.emptyList);
        this.frameLayout = root.findViewById(R.id.frameLayout);
        this.investProfileRecyclerview = root.findViewById(R.id.investProfileRecyclerview);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.mainTool = root.findViewById(R.id.mainTool);
    }
}
