package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.portfolio.PortfolioFragment;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The schemes of one applicant's portfolio: a summary line a scheme with its details folded out
 * on demand (each row's state in expanded, all of them with expandAll); "View" opens the
 * scheme's transactions (OpenDetailClickListener, the row's JSON in the view's tag), the row its
 * details (ActionSelectListener).
 */
public final class FundListAdapter extends RecyclerView.Adapter<FundRowHolder> {
    public final Context activity;
    public final PortfolioFragment fragment;
    public final ArrayList items = new ArrayList();
    public String applicantName = "";
    public boolean[] expanded = new boolean[0];
    public boolean expandAll;

    public FundListAdapter(Context activity, PortfolioFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Replaces the rows; every row starts folded out when expandAll is set. */
    public final void setItems(ArrayList list, String applicantName) {
        items.clear();
        items.addAll(list);
        this.applicantName = applicantName;
        expanded = new boolean[items.size()];
        java.util.Arrays.fill(expanded, expandAll);
        notifyDataSetChanged();
    }

    /** Applies expandAll to every row. */
    public final void applyExpandAll() {
        java.util.Arrays.fill(expanded, expandAll);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final FundRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_portfolio_fund, parent, false);
        return new FundRowHolder(view);
    }

    @Override
    public final void onBindViewHolder(FundRowHolder holder, int position) {
        JSONObject item = (JSONObject) items.get(position);
        NumberFormat money = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        money.setMaximumFractionDigits(0);
        holder.nameView.setText(item.optString("schemeName", item.optString("name")));
        holder.folioView.setText(item.optString("folioNo"));
        holder.currentValueView.setText(money.format(item.optDouble("currentValue", 0)));
        holder.investedView.setText(money.format(item.optDouble("purchaseValue", 0)));
        holder.unitsView.setText(item.optString("units"));
        holder.navView.setText(item.optString("nav"));
        holder.gainView.setText(money.format(item.optDouble("gain", 0)));
        holder.xirrView.setText(item.optString("xirr"));
        boolean open = position < expanded.length && expanded[position];
        holder.details.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.arrow.setImageResource(open ? R.drawable.ic_drop_up_24 : R.drawable.ic_drop_down_24);
        holder.arrow.setOnClickListener(new ExpandClickListener(this, holder, position));
        holder.detailButton.setTag(item.toString());
        holder.detailButton.setOnClickListener(new OpenDetailClickListener(this));
        // the row itself: the holding's details and its action tabs (97)
        holder.itemView.setOnClickListener(v -> new app.profile.ActionSelectListener(0, fragment).onItemSelected(position));
    }
}
