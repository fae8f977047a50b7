/*
 * Holds the dashboard graph section views passed in by the subclass and gives most of them section
 * names. view1, cardView, linearLayout1 and linearLayout2 become the primary and secondary content
 * and panel fields. view2 becomes sectionContainer and then sectionBody, recyclerView becomes
 * horizontalList, and the two TextViews become the tab labels. The field LineChart is a plain View
 * looked up by R.id.LineChart, separate from lineChart, the chart passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.github.mikephil.charting.charts.LineChart;
import lorvabex.utils.CustomViewPager;

/**
 * Binding for layout/dashboard_graph: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DashboardSummaryBinding extends ViewDataBinding {
    public final View sectionBody;
    public final View view1;
    public final LineChart lineChart;
    public final CardView cardView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView;
    public final View view2;
    public final TabLayout tabLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final CustomViewPager customViewPager;
    public final View LineChart;
    public final View primaryContent;
    public final CardView primaryPanel;
    public final LinearLayout secondaryContent;
    public final LinearLayout secondaryPanel;
    public final View sectionContainer;
    public final CustomViewPager viewPager;
    public final RecyclerView horizontalList;
    public final TextView primaryTabLabel;
    public final TextView secondaryTabLabel;

    protected DashboardSummaryBinding(DataBindingComponent bindingComponent, View root, View view1, LineChart lineChart, CardView cardView, LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView, View view2, TabLayout tabLayout, TextView textView1, TextView textView2, CustomViewPager customViewPager) {
        // No observable local field slots are reserved in the base class.
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.lineChart = lineChart;
        this.cardView = cardView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.view2 = view2;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.customViewPager = customViewPager;
        // Null when the inflated root has no view with id LineChart. Because it is typed View it
        // offers no chart methods, so those calls go through lineChart.
        this.LineChart = root.findViewById(R.id.LineChart);
        this.primaryContent = this.view1;
        this.primaryPanel = this.cardView;
        this.secondaryContent = this.linearLayout1;
        this.secondaryPanel = this.linearLayout2;
        this.sectionContainer = this.view2;
        this.viewPager = this.customViewPager;
        this.horizontalList = this.recyclerView;
        this.primaryTabLabel = this.textView1;
        this.secondaryTabLabel = this.textView2;
        // Reads sectionContainer, so it must stay after that assignment. sectionBody,
        // sectionContainer and view2 all end up as one reference.
        this.sectionBody = this.sectionContainer;
    }
}
