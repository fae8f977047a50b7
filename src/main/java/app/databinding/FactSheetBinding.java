package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FactSheetBinding extends ViewDataBinding {
    public final CardView cvViewFundManager;
    public final View firstOtherTab;
    public final RecyclerView holdingsList;
    public final View layoutInvestmentHistory;
    public final ProgressBar loader;
    public final View navChart;
    public final View pieChart;
    public final RecyclerView rvCalendarReturns;
    public final RecyclerView rvHoldings;
    public final RecyclerView rvSectors;
    public final RecyclerView rvTopHolding;
    public final View secondOtherTab;
    public final ShimmerFrameLayout shimmerLayout;
    public final View threeYearTab;
    public final Toolbar toolbar;
    public final TextView tvCreateProfile;
    public final TextView tvFiveYear;
    public final TextView tvFundManagers;
    public final TextView tvInvestNow;
    public final TextView tvOneYear;
    public final TextView tvSchemeObjective;
    public final TextView tvThreeYear;

    protected FactSheetBinding(DataBindingComponent bindingComponent, View root, CardView cvViewFundManager, View firstOtherTab, RecyclerView holdingsList, View layoutInvestmentHistory, ProgressBar loader, View navChart, View pieChart, RecyclerView rvCalendarReturns, RecyclerView rvHoldings, RecyclerView rvSectors, RecyclerView rvTopHolding, View secondOtherTab, ShimmerFrameLayout shimmerLayout, View threeYearTab, Toolbar toolbar, TextView tvCreateProfile, TextView tvFiveYear, TextView tvFundManagers, TextView tvInvestNow, TextView tvOneYear, TextView tvSchemeObjective, TextView tvThreeYear) {
        super(bindingComponent, root, 0);
        this.cvViewFundManager = cvViewFundManager;
        this.firstOtherTab = firstOtherTab;
        this.holdingsList = holdingsList;
        this.layoutInvestmentHistory = layoutInvestmentHistory;
        this.loader = loader;
        this.navChart = navChart;
        this.pieChart = pieChart;
        this.rvCalendarReturns = rvCalendarReturns;
        this.rvHoldings = rvHoldings;
        this.rvSectors = rvSectors;
        this.rvTopHolding = rvTopHolding;
        this.secondOtherTab = secondOtherTab;
        this.shimmerLayout = shimmerLayout;
        this.threeYearTab = threeYearTab;
        this.toolbar = toolbar;
        this.tvCreateProfile = tvCreateProfile;
        this.tvFiveYear = tvFiveYear;
        this.tvFundManagers = tvFundManagers;
        this.tvInvestNow = tvInvestNow;
        this.tvOneYear = tvOneYear;
        this.tvSchemeObjective = tvSchemeObjective;
        this.tvThreeYear = tvThreeYear;
    }
}
