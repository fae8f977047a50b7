package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivityInvestmentAdvisoryBinding extends ViewDataBinding {
    public final RecyclerView emptyList;
    public final LinearLayout frameLayout;
    public final View investProfileRecyclerview;
    public final ProgressBar loadingLayout;
    public final View mainTool;

    protected ActivityInvestmentAdvisoryBinding(DataBindingComponent bindingComponent, View root, RecyclerView emptyList, LinearLayout frameLayout, View investProfileRecyclerview, ProgressBar loadingLayout, View mainTool) {
        super(bindingComponent, root, 0);
        this.emptyList = emptyList;
        this.frameLayout = frameLayout;
        this.investProfileRecyclerview = investProfileRecyclerview;
        this.loadingLayout = loadingLayout;
        this.mainTool = mainTool;
    }
}
