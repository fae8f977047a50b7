/*
 * Holds eight views of the product grid layout, each looked up by id on the root in the
 * constructor. Static inflate and bind helpers tie the class to R.layout.product_grid and the
 * default binding component. Because the class is abstract, those helpers return whatever concrete
 * binding the data-binding mapper creates for that layout, typed as ProductGridBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ProductGridBinding extends ViewDataBinding {
    public final LinearLayout llNewInvestmentGoal;
    public final LinearLayout llNoData;
    public final RecyclerView listView;
    public final TextView textView1;
    public final TextView textView6;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final LinearLayout footerLayout;
    public final View emptyView;

    protected ProductGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById leaves a field null when the layout has no view with that id, and since the
        // fields are final they cannot be filled in later.
        this.llNewInvestmentGoal = root.findViewById(R.id.llNewInvestmentGoal);
        this.llNoData = root.findViewById(R.id.llNoData);
        this.listView = root.findViewById(R.id.listView);
        this.textView1 = root.findViewById(R.id.textView1);
        this.textView6 = root.findViewById(R.id.textView6);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.footerLayout = root.findViewById(R.id.footerLayout);
        this.emptyView = root.findViewById(R.id.emptyView);
    }
    public static ProductGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.product_grid, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProductGridBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated view is detached and its root
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ProductGridBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout maps to a binding that is not a
        // ProductGridBinding.
        return (ProductGridBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_grid);
    }
}
