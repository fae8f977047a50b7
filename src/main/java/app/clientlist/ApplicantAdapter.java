/*
 * Holds a private copy of applicant JSON objects set through setItems and binds each one to a card
 * inside CardViewHolder. Each card's count is the length of its data array. Its amount is
 * summary.amount, parsed and shown in the en-IN currency format. Taps go to ActionClickListener,
 * which reads owner to open the schedule screen. entityType should be set before binding, since
 * both card labels are built from it.
 */
package app.clientlist;

import android.view.ViewGroup;

import app.databinding.SummaryCardBinding;
import app.onboarding.InflaterUtils;
import app.sip.HistoryFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

/**
 * Adapter showing one summary card per applicant: the applicant's name, the
 * total amount and the number of active entries.
 */
public final class ApplicantAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public String entityType;
    public final HistoryFragment owner;

    public ApplicantAdapter(androidx.fragment.app.FragmentActivity supportFragmentManager, HistoryFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final int getItemCount() {
        // Null until setItems runs, so the list reports zero rows before then.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        SummaryCardBinding binding = ((CardViewHolder) baseViewHolder).binding;
        // Holders are recycled, so these are cleared first; if parsing below throws, these three
        // views stay empty instead of showing another applicant's values.
        binding.textOne.setText("");
        binding.textFour.setText("");
        binding.textFive.setText("");
        try {
            ArrayList arrayList = this.items;
            JSONObject jSONObject = (JSONObject) arrayList.get(position);
            binding.c.setOnClickListener(new ActionClickListener(this, position, jSONObject));
            binding.textFive.setText(jSONObject.optString("applicantName"));
            JSONObject optJSONObject = jSONObject.optJSONObject("summary");
            JSONArray optJSONArray = jSONObject.optJSONArray("data");
            // With entityType "Loan" the labels read "Active Loan’s" and "Total Loan Amount"; a
            // null entityType prints as "null".
            binding.textThree.setText("Active " + this.entityType + "’s");
            binding.textTwo.setText("Total " + this.entityType + " Amount");
            // A missing data array or summary object throws here or just below and is caught,
            // leaving the card partly filled.
            binding.textFour.setText(String.valueOf(optJSONArray.length()));
            String optString = optJSONObject.optString("amount");
            // A missing or non-numeric amount gives null here.
            Double d = StringsKt.toDoubleOrNull(optString);
            double dDoubleValue = d != null ? d.doubleValue() : 0.0d;
            NumberFormat inrCurrencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // Zero fraction digits round the amount, so "1234.6" shows as 1,235 with the currency
            // sign.
            inrCurrencyFormat.setMinimumFractionDigits(0);
            inrCurrencyFormat.setMaximumFractionDigits(0);
            String str = inrCurrencyFormat.format(dDoubleValue);
            // For a negative amount, the first character of the formatted text is dropped.
            if (dDoubleValue < 0.0d) {
                str = str.substring(1);
            }
            binding.textOne.setText(String.valueOf(str));
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SummaryCardBinding summaryCardBinding_inflate = SummaryCardBinding.inflate(InflaterUtils.inflaterFor(viewGroup, "parent"), viewGroup, false);
        return new CardViewHolder(summaryCardBinding_inflate);
    }

    public final void setItems(String str, ArrayList arrayList) {
        // A fresh list is filled from the argument, so later changes to the caller's list do not
        // reach the adapter; the argument must not be null, as addAll would throw.
        this.items = new ArrayList();
        this.entityType = str;
        ArrayList arrayList2 = this.items;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        ArrayList arrayList3 = this.items;
        if (arrayList3 != null) {
            arrayList3.addAll(arrayList);
        }
        notifyDataSetChanged();
    }
}
