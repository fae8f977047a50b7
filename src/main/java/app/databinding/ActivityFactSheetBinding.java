/*
 * Binds a fact-sheet screen by looking up twenty-two views by id and passing them, in a fixed
 * order, to the FactSheetBinding constructor, which holds them. Beyond that it tracks one dirty
 * flag: the constructor sets it and schedules a rebind, and executeBindings clears it. No variable
 * or observable field is read, so a rebind changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/activity_fact_sheet: its views handed to FactSheetBinding, the type the layouts that include it declare.
 */
public class ActivityFactSheetBinding extends FactSheetBinding {
    /**
     * Initialized only after the super constructor returns, so it holds 0 while the twenty-two
     * lookups run; invalidateAll then overwrites -1L with 1L.
     */
    public long mDirtyFlags = -1L;

    public ActivityFactSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityFactSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments match FactSheetBinding's parameters by position, so swapping two lookups
        // of the same type, such as two RecyclerViews, still compiles but exchanges the views.
        // Each cast throws ClassCastException if the view with that id is another class, and an
        // absent id passes null.
        super(bindingComponent, root,
            (CardView) root.findViewById(R.id.cvViewFundManager),
            (TextView) root.findViewById(R.id.firstOtherTab),
            (RecyclerView) root.findViewById(R.id.holdingsList),
            (View) root.findViewById(R.id.layoutInvestmentHistory),
            (lorvabex.utils.indicator.AVLoadingIndicatorView) root.findViewById(R.id.loader),
            (View) root.findViewById(R.id.navChart),
            (View) root.findViewById(R.id.pieChart),
            (RecyclerView) root.findViewById(R.id.rvCalendarReturns),
            (RecyclerView) root.findViewById(R.id.rvHoldings),
            (RecyclerView) root.findViewById(R.id.rvSectors),
            (RecyclerView) root.findViewById(R.id.rvTopHolding),
            (TextView) root.findViewById(R.id.secondOtherTab),
            (ShimmerFrameLayout) root.findViewById(R.id.shimmerLayout),
            (TextView) root.findViewById(R.id.threeYearTab),
            (View) root.findViewById(R.id.toolbar),
            (TextView) root.findViewById(R.id.tvCreateProfile),
            (TextView) root.findViewById(R.id.tvFiveYear),
            (TextView) root.findViewById(R.id.tvFundManagers),
            (TextView) root.findViewById(R.id.tvInvestNow),
            (TextView) root.findViewById(R.id.tvOneYear),
            (TextView) root.findViewById(R.id.tvSchemeObjective),
            (TextView) root.findViewById(R.id.tvThreeYear));
        // Clearing the tag and then calling setRootTag replaces the layout tag on root with this
        // binding.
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
            // Pending from construction until the first executeBindings, since invalidateAll
            // leaves the flag at 1.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change leads to a rebind.
        return false;
    }
}
