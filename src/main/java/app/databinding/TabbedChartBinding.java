/*
 * Binds a CardView-rooted chart card with tabs, a pager and a list, passing eleven views to
 * DashboardSummaryBinding and looking one more up by R.id.LineChart. The public constructor maps
 * the root into 17 slots and chains to the view constructor. It then records the binding on the
 * root and calls invalidateAll. As in the other flag-only bindings, the dirty flag is set to 1 on
 * invalidation and cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.github.mikephil.charting.charts.LineChart;
import lorvabex.utils.CustomViewPager;

/**
 * Views arrive already resolved through the constructor. The 16 ids above fill slots 1 to 16 when
 * the layout is mapped.
 */
public final class TabbedChartBinding extends DashboardSummaryBinding {
    /**
     * Found with findViewById on the root after the base constructor runs, so it is null when the
     * layout has no view with that id; it is a plain View, separate from the LineChart passed in
     * as chart1.
     */
    public final View LineChart;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.viewTitleTV, 2);
        sViewsWithIds.put(R.id.viewViewTV, 3);
        sViewsWithIds.put(R.id.headerDateTV, 4);
        sViewsWithIds.put(R.id.headerValueTV, 5);
        sViewsWithIds.put(R.id.lableViewBg, 6);
        sViewsWithIds.put(R.id.chart1, 7);
        sViewsWithIds.put(R.id.greenPowerholder, 8);
        sViewsWithIds.put(R.id.subTV, 9);
        sViewsWithIds.put(R.id.serviceHoldeView, 10);
        sViewsWithIds.put(R.id.contactImg, 11);
        sViewsWithIds.put(R.id.tabLyaout, 12);
        sViewsWithIds.put(R.id.tabLableHeadingTV, 13);
        sViewsWithIds.put(R.id.tabLableSubTV, 14);
        sViewsWithIds.put(R.id.vpgr, 15);
        sViewsWithIds.put(R.id.actionLayout, 16);
    }

    public TabbedChartBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is 16 id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TabbedChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root CardView, is passed in as contactImg. The other arguments also skip
        // around: slot 16 (actionLayout) becomes chart1 and slot 6 (lableViewBg) becomes
        // actionLayout. The casts must therefore match the view types at those slots.
        this(bindingComponent, root, (View) bindings[6], (LineChart) bindings[16], (CardView) bindings[0], (LinearLayout) bindings[13], (LinearLayout) bindings[8], (RecyclerView) bindings[12], (View) bindings[7], (TabLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (CustomViewPager) bindings[2]);
        // -1 is replaced by 1 when invalidateAll runs below.
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public TabbedChartBinding(DataBindingComponent bindingComponent, View root, View actionLayout, LineChart chart1, CardView contactImg, LinearLayout greenPowerholder, LinearLayout holderView, RecyclerView lableViewBg, View serviceHoldeView, TabLayout vpgr, TextView divider, TextView subTV, CustomViewPager tabLableHeadingTV) {
        super(bindingComponent, root, actionLayout, chart1, contactImg, greenPowerholder, holderView, lableViewBg, serviceHoldeView, vpgr, divider, subTV, tabLableHeadingTV);
        this.LineChart = root.findViewById(R.id.LineChart);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means nothing is pending; invalidateAll's 1 and the initial -1 both count as
            // pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
