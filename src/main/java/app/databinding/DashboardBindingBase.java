/*
 * Holds the broker dashboard content views and gives four of them second names; all but one are
 * passed in by the subclass constructor. Three included layouts arrive as their own bindings, for
 * the special message, the toolbar and the data-updation bar. Their views are reached through
 * those objects rather than through fields here. rvCards and rvPopularFunds are recyclerView1 and
 * recyclerView2, and asOnDateText and navUpdatedText are textView1 and textView2. popularFundsList
 * is the only field found by id, so it and rvPopularFunds are separate references that need not
 * name the same list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for layout/content_dashboard_broker: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    public final TextView textView1;
    public final LinearLayout linearLayout1;
    public final ConstraintLayout constraintLayout;
    public final ContentDashboardSpecialMessageBinding specialMessageBinding;
    public final ToolbarBinding toolbarBinding;
    public final LayoutDataUpdationBinding dataUpdationBinding;
    public final CardView cardView1;
    public final CardView cardView2;
    public final CardView cardView3;
    public final FloatingActionButton floatingActionButton;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final RecyclerView popularFundsList;
    public final RecyclerView rvCards;
    public final RecyclerView rvPopularFunds;
    public final TextView asOnDateText;
    public final TextView navUpdatedText;

    protected DashboardBindingBase(DataBindingComponent bindingComponent, View root, TextView textView1, LinearLayout linearLayout1, ConstraintLayout constraintLayout, ContentDashboardSpecialMessageBinding specialMessageBinding, ToolbarBinding toolbarBinding, LayoutDataUpdationBinding dataUpdationBinding, CardView cardView1, CardView cardView2, CardView cardView3, FloatingActionButton floatingActionButton, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout2, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // Reserves three observable local field slots in ViewDataBinding, so the subclass's local
        // field ids must fall in 0 to 2.
        super(bindingComponent, root, 3);
        this.textView1 = textView1;
        this.linearLayout1 = linearLayout1;
        this.constraintLayout = constraintLayout;
        this.specialMessageBinding = specialMessageBinding;
        this.toolbarBinding = toolbarBinding;
        this.dataUpdationBinding = dataUpdationBinding;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.floatingActionButton = floatingActionButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout2 = linearLayout2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // Null when the inflated root has no R.id.popularFundsList. Unlike rvPopularFunds, it does
        // not come from recyclerView2.
        this.popularFundsList = root.findViewById(R.id.popularFundsList);
        // The aliases are set last so that each reads a field already assigned above, which Java
        // requires for blank finals read through this.
        this.rvCards = this.recyclerView1;
        this.rvPopularFunds = this.recyclerView2;
        // asOnDateText shares textView1, so text set through either name shows in the same view.
        this.asOnDateText = this.textView1;
        this.navUpdatedText = this.textView2;
    }
}
