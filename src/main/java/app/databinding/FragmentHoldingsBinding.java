/*
 * Abstract binding for a holdings summary screen. Thirteen views come in through the constructor
 * from a subclass, and fifteen more are found by id in the root: an action button, the holdings
 * list, two shimmer containers and eleven text views. All twenty-eight are public final and set
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.widget.TextView;

/**
 * Binding for layout/frag_pt_summary_fd: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentHoldingsBinding extends ViewDataBinding {
    /**
     * First of the thirteen fields taken from constructor arguments; each is typed only as View
     * and assigned in parameter order.
     */
    public final View contentLayout;
    public final View dataContainer;
    public final View emptyView;
    public final View llNoData;
    public final View llToolBar;
    public final View rlSort;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    /**
     * From here on, each field is looked up by id in the root rather than passed in.
     */
    public final Button actionButton;
    public final RecyclerView rvHoldings;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TextView cagrText;
    public final TextView currentValueText;
    public final TextView gainText;
    public final TextView nameText;
    public final TextView purchaseValueText;
    public final TextView tvApplicantName;
    public final TextView tvCagr;
    public final TextView tvCagrLabel;
    public final TextView tvCurrentValue;
    public final TextView tvGain;
    public final TextView tvPurchaseValue;

    /**
     * Parameters are positional. A subclass must pass its views in this order, because they all
     * share the type View and a swapped pair still compiles.
     */
    protected FragmentHoldingsBinding(DataBindingComponent bindingComponent, View root, View contentLayout, View dataContainer, View emptyView, View llNoData, View llToolBar, View rlSort, View view1, View view2, View view3, View view4, View view5, View view6, View view7) {
        // super must run first; 0 means the base class tracks no observable fields here.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.dataContainer = dataContainer;
        this.emptyView = emptyView;
        this.llNoData = llNoData;
        this.llToolBar = llToolBar;
        this.rlSort = rlSort;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        // findViewById returns null for an id the root lacks, which leaves the field null. Its
        // generic result is cast to the field's type, so a view of another class under that id
        // throws ClassCastException.
        this.actionButton = root.findViewById(R.id.actionButton);
        this.rvHoldings = root.findViewById(R.id.rvHoldings);
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.shimmerViewContainer = root.findViewById(R.id.shimmerViewContainer);
        this.cagrText = root.findViewById(R.id.cagrText);
        this.currentValueText = root.findViewById(R.id.currentValueText);
        this.gainText = root.findViewById(R.id.gainText);
        this.nameText = root.findViewById(R.id.nameText);
        this.purchaseValueText = root.findViewById(R.id.purchaseValueText);
        this.tvApplicantName = root.findViewById(R.id.tvApplicantName);
        this.tvCagr = root.findViewById(R.id.tvCagr);
        this.tvCagrLabel = root.findViewById(R.id.tvCagrLabel);
        this.tvCurrentValue = root.findViewById(R.id.tvCurrentValue);
        this.tvGain = root.findViewById(R.id.tvGain);
        this.tvPurchaseValue = root.findViewById(R.id.tvPurchaseValue);
    }
}
