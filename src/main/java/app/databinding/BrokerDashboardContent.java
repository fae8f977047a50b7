/*
 * Exposes a dashboard's views and its three included sub-bindings as public final fields. A
 * subclass passes generic, position-named views, and the constructor then derives descriptive
 * alias fields that point to those same objects. Several further views are found by id on the
 * root. Code can use either name for a view, since an alias and its positional field hold one
 * instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/content_dashboard_broker_v4: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BrokerDashboardContent extends ViewDataBinding {
    /**
     * Positional fields: each descriptive field below is assigned from one of these, so they share
     * their instances.
     */
    public final TextView textView1;
    public final RelativeLayout relativeLayout;
    /**
     * The fields typed as bindings are sub-bindings of included layouts, not views. Their own
     * views are reached through them.
     */
    public final LayoutDataUpdationBinding layDatUpdationInclude;
    public final ToolbarImageBinding headerLayout;
    public final ContentDashboardSpecialMessageBinding special_message_include;
    public final CardView cardView1;
    public final CardView cardView2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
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
    public final TextView btnAdminAction;
    public final TextView btnRefresh;
    public final RelativeLayout layoutBrokerSummary;
    public final CardView layoutGuestSummary;
    public final CardView layoutPopularFunds;
    public final LinearLayout layoutSearchScheme;
    public final RecyclerView rvCards;
    public final RecyclerView rvPopularFunds;
    public final TextView asOnDateText;
    public final TextView tvAsOnDate;
    public final TextView tvAum;
    public final TextView tvInvestorCount;
    public final TextView tvSipAmount;
    public final TextView tvSipCount;
    public final TextView tvUserName;
    public final TextView tvViewAllClients;
    public final TextView tvViewAllFunds;
    public final TextView tvViewAllNfo;
    public final TextView tvViewAllRisk;
    public final TextView tvViewAllSip;
    public final TextView tvViewAllTransactions;
    public final LayoutDataUpdationBinding foliosNotice;
    public final ContentDashboardSpecialMessageBinding specialMessage;

    protected BrokerDashboardContent(DataBindingComponent bindingComponent, View root, TextView textView1, RelativeLayout relativeLayout, LayoutDataUpdationBinding layDatUpdationInclude, ToolbarImageBinding headerLayout, ContentDashboardSpecialMessageBinding special_message_include, CardView cardView1, CardView cardView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // The base class is told of three observable local fields, so it reserves listeners for
        // three slots.
        super(bindingComponent, root, 3);
        this.textView1 = textView1;
        this.relativeLayout = relativeLayout;
        this.layDatUpdationInclude = layDatUpdationInclude;
        this.headerLayout = headerLayout;
        this.special_message_include = special_message_include;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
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
        // Found by id rather than passed in. It is null if the layout lacks this id, and it can be
        // a different view from rvPopularFunds, which comes from recyclerView2.
        this.popularFundsList = root.findViewById(R.id.popularFundsList);
        // Each alias reads a final field assigned above. Java rejects reading a blank final
        // through this before it is assigned, so these lines must stay below the positional ones.
        // For example, btnAdminAction and textView1 are one TextView, so a click listener set
        // through either applies to both names.
        this.btnAdminAction = this.textView1;
        this.btnRefresh = this.textView2;
        this.layoutBrokerSummary = this.relativeLayout;
        this.layoutGuestSummary = this.cardView1;
        this.layoutPopularFunds = this.cardView2;
        this.layoutSearchScheme = this.linearLayout1;
        // rvCards and rvPopularFunds alias recyclerView1 and recyclerView2. An adapter set on one
        // name shows up on the other.
        this.rvCards = this.recyclerView1;
        this.rvPopularFunds = this.recyclerView2;
        this.asOnDateText = this.textView3;
        this.tvAsOnDate = this.textView4;
        // The four figures tvAum, tvInvestorCount, tvSipAmount and tvSipCount come from textView5
        // to textView8 in that order. Reordering these lines would show each figure in the wrong
        // view.
        this.tvAum = this.textView5;
        this.tvInvestorCount = this.textView6;
        this.tvSipAmount = this.textView7;
        this.tvSipCount = this.textView8;
        this.tvUserName = this.textView9;
        // The six view-all labels are found by id. Each is null when the layout lacks its id, and
        // calling a method on a missing one throws NullPointerException.
        this.tvViewAllClients = root.findViewById(R.id.tvViewAllClients);
        this.tvViewAllFunds = root.findViewById(R.id.tvViewAllFunds);
        this.tvViewAllNfo = root.findViewById(R.id.tvViewAllNfo);
        this.tvViewAllRisk = root.findViewById(R.id.tvViewAllRisk);
        this.tvViewAllSip = root.findViewById(R.id.tvViewAllSip);
        this.tvViewAllTransactions = root.findViewById(R.id.tvViewAllTransactions);
        // foliosNotice and specialMessage alias the include bindings passed in, so both names
        // reach the same included views.
        this.foliosNotice = this.layDatUpdationInclude;
        this.specialMessage = this.special_message_include;
    }
}
