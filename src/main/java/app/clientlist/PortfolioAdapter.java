/*
 * Shows either per-applicant portfolio summaries or detailed holding rows, with one layout type
 * applied to the whole list at a time. setData copies the given rows into the adapter's own list
 * and records the type. getItemViewType returns that type for every position, so
 * onCreateViewHolder and onBindViewHolder pick matching layouts and holders. Type 1 builds a
 * summary row from an applicant's "summary" object and attaches a PositionClickListener, while any
 * other type fills the detailed row from the item's own fields. Money is shown in en-IN currency
 * with no decimals and gain is coloured by its sign; Navigator opens a row's link in
 * WebViewActivity.
 */
package app.clientlist;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FilterBindingBase;
import app.databinding.TextBlockBinding;
import app.util2.SessionUtils;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class PortfolioAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    public final ItemSelectListener listener;
    /**
     * Owned by the adapter and never null; setData refills it in place, so a caller's list is not
     * kept.
     */
    public final ArrayList items;
    /**
     * 1 selects the summary layout and any other value selects the detailed layout, for every row
     * at once.
     */
    public int layoutType;

    /** The host screen, as the row listeners reach it (PaymentClickListener). */
    public final android.content.Context context;
    /** Opens a row's document link (ActionClickListener2). */
    public final Navigator navigator = new Navigator();

    public final class Navigator {
        /** The link in the in-app web view, titled with the row's application id. */
        public void openLink(String link, String appId) {
            // Started from the activity the adapter was built with.
            android.content.Intent intent = new android.content.Intent(context, lorvabex.activity.WebViewActivity.class);
            intent.putExtra("title", appId);
            intent.putExtra("url", link);
            context.startActivity(intent);
        }
    }

    public PortfolioAdapter(FragmentActivity activity, ItemSelectListener itemListener) {
        this.context = activity;
        this.activity=activity;
        this.listener = itemListener;
        this.items = new ArrayList();
    }

    public void setData(int layout,List list){
        // Clearing first means a null list leaves the adapter empty.
        items.clear();
        if(list!=null){
            items.addAll(list);
        }
        // Set before notifyDataSetChanged so the rebind creates every row with the new layout.
        layoutType=layout;
        notifyDataSetChanged();
    }


    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Branches on the layoutType field rather than viewType; the two agree because
        // getItemViewType returns layoutType.
        if(layoutType==1){
            TextBlockBinding textBinding = (TextBlockBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.text_block, viewGroup, false);
            return new DetailViewHolder2(textBinding);
        }else {
            FilterBindingBase listBinding = (FilterBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.frag_pt_summary_fd_adapter, viewGroup, false);
            return new ListViewHolder(listBinding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The holder's own type decides the cast, matching the class that onCreateViewHolder
            // built for that type.
            if(holder.getItemViewType() == 1) {
                TextBlockBinding binding = ((DetailViewHolder2) holder).binding;
                JSONObject jsonObject = (JSONObject) items.get(position);
                JSONObject jsonObject2 = jsonObject;
                // Zero fraction digits round to whole units, e.g. 123456.7 shows as ₹1,23,457 with
                // Indian digit grouping.
                final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(0);
                String names = jsonObject2.optString("applicantName");
                JSONObject summaryObject = jsonObject2.optJSONObject("summary");
                // Without a summary, only the name is shown and the other texts are blanked,
                // because recycled views may still hold a previous row's values; the row stays
                // clickable.
                if (summaryObject == null) {
                    binding.dateView.setText(names);
                    binding.labelView.setText("");
                    binding.amountView.setText("");
                    binding.valueView.setText("");
                    binding.statusView.setText("");
                    binding.root.setOnClickListener(new PositionClickListener(this, position));
                    return;
                }
                Double cvlper = summaryObject != null ? summaryObject.optDouble("purchaseValue") : null;
                // A missing gain defaults to 0.0, which formats as ₹0 and is coloured as
                // non-negative.
                Double gain = summaryObject != null ? summaryObject.optDouble("gain", 0.0) : null;
                String formattedGain = currencyFormat.format(gain);
                String purchase = currencyFormat.format(cvlper);
                Double currentValue = summaryObject != null ? summaryObject.optDouble("currentValue") : null;
                String formattedCurrent = currencyFormat.format(currentValue);
                Object[] arrayOfObject2 = new Object[1];
                arrayOfObject2[0] = summaryObject.optDouble("CAGR");
                // The Object[] is passed as the varargs array, so CAGR fills the single %.2f, e.g.
                // 7.5 becomes "7.50%".
                String formattedCAGR = String.format("%.2f",arrayOfObject2) + "%";
                // The row stays clickable even when filling its views fails.
                try {
                    binding.dateView.setText(names);
                    binding.labelView.setText(formattedCurrent);
                    binding.amountView.setText(purchase);
                    binding.valueView.setText(formattedGain);
                    TextView gainView = binding.valueView;
                    Context context = gainView.getContext();
                    Double gainValue = gain;
                    // Zero or positive gain is light blue and negative gain is red.
                    gainView.setTextColor(ContextCompat.getColor(context, gainValue >= 0.0 ? R.color.really_light_blue : R.color.true_red));
                    binding.statusView.setText(formattedCAGR);
                } catch(Exception ignored){

                }finally {
                    binding.root.setOnClickListener(new PositionClickListener(this, position));
                }

            } else {
                FilterBindingBase binding = ((ListViewHolder) holder).binding;
                JSONObject jsonObject = (JSONObject) items.get(position);
                JSONObject jsonObject2 = jsonObject;
                final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(0);

                // Unlike the summary branch, these values are read directly from the item rather
                // than from a nested "summary" object.
                String s = currencyFormat.format(jsonObject2.optDouble("currentValue"));
                double cvlper = jsonObject2.optDouble("purchaseValue");
                String names = jsonObject2.optString("fdType");
                String purchase = currencyFormat.format(cvlper);
                double gain = jsonObject2.optDouble("gain");
                String formattedGain = currencyFormat.format(gain);
                // Two decimals, e.g. a rate of 6.8 becomes "6.80%"; both dates pass through
                // SessionUtils.formatDisplayDate.
                String roi = String.format("%.2f", jsonObject2.optDouble("rateOfInterest")) + "%";
                String maturityDate = SessionUtils.formatDisplayDate(jsonObject2.optString("maturityDate"));
                String allotmentDate = SessionUtils.formatDisplayDate(jsonObject2.optString("allotmentDate"));

                binding.schemeView.setText(jsonObject2.optString("scheme"));
                binding.currentValueView.setText(s);
                binding.purchaseView.setText(purchase);
                binding.gainView.setText(formattedGain);
                TextView gainView = binding.gainView;
                Context context = gainView.getContext();
                gainView.setTextColor(ContextCompat.getColor(context, gain >= 0.0 ? R.color.really_light_blue : R.color.true_red));
                binding.fdTypeView.setText(names);
                binding.rateView.setText(roi);
                binding.allotmentView.setText(allotmentDate);
                binding.maturityView.setText(maturityDate);
                binding.actionView.setText(  this.activity.getString(R.string.withdraw));

            }

        } catch (Exception e) {
            // An exception while binding is logged with the position, and the row keeps whatever
            // was set before the failure.
            Log.e("PortfolioAdapter", "Failed to bind row " + position, e);
        }
    }


    /**
     * The same for every position, so all rows share one layout until setData changes it.
     */
    @Override public int getItemViewType(int position) {
        return layoutType;
    }
    @Override public int getItemCount() {
        return items.size();
    }

}
