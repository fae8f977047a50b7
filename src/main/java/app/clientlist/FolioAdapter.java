/*
 * Feeds a RecyclerView of folio or applicant cards, each backed by one JSONObject in items.
 * updateData swaps in a new list, details and type, then redraws. onBindViewHolder fills a card
 * from its own JSON. On the first card it also shows a header of four monthly totals taken from
 * details. The header and the next-arrow appear only once some bound row has had an applicantName
 * and details is set. Each card's click goes to a LogRunnable built with that row's JSON and this
 * adapter.
 */
package app.clientlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.R;
import app.databinding.CardDataBinding;
import app.onboarding.InflaterUtils;
import app.util2.SessionUtils;
import app.layout.LabelFormatter;
import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.network3.FolioViewHolder;
import app.network3.LogRunnable;

public final class FolioAdapter extends RecyclerView.Adapter {
    public final androidx.fragment.app.Fragment fragment;

    public final Context context;

    /**
     * Holds the JSONObject rows. It is the same list the constructor received, and updateData
     * clears and refills it in place, so the caller's list changes too.
     */
    public final ArrayList items;
    /**
     * Set to true the first time any bound row has a non-empty applicantName. It is never set back
     * to false, not even by updateData.
     */
    public boolean hasApplicantName;
    /**
     * Holds the header's monthly summary, where firstMonth to fourthMonth each hold a month name
     * and a value.
     */
    public JSONObject details;
    /**
     * Chooses the header label: "SIP" and "STP" get their own strings, and any other value, null
     * included, shows the SWP string.
     */
    public String type;
    /**
     * Keeps the layout's default colors for schemeText so they can be restored when a reused
     * holder had earlier been turned gray.
     */
    private ColorStateList schemeTextColors;

    public FolioAdapter(ArrayList items, Context context, androidx.fragment.app.Fragment listener) {
        this.items = items;
        this.context = context;
        this.fragment = (androidx.fragment.app.Fragment) listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        FolioViewHolder holder = (FolioViewHolder) baseViewHolder;
        JSONObject folioJson = (JSONObject) items.get(position);

        // This check runs before the header test below, so row 0 with an applicantName can turn
        // the header on for its own bind.
        if (!TextUtils.isEmpty(folioJson.optString("applicantName")))
            hasApplicantName = true;

        CardDataBinding binding = holder.binding;

        // The header appears only on the first card. Every other position hides it explicitly,
        // because recycled holders may still show it.
        if (position == 0 && hasApplicantName && details != null) {
            if ("SIP".equals(type)) {
                binding.typeLabelText.setText(context.getString(R.string.sip));
            } else if ("STP".equals(type)) {
                binding.typeLabelText.setText(context.getString(R.string.stp));
            } else {
                binding.typeLabelText.setText(context.getString(R.string.swp));
            }

            binding.rlTypeLabel.setVisibility(View.VISIBLE);

            // Indian-rupee currency with no decimals, so a value of 123456.7 shows as ₹1,23,457. A
            // month object without a value makes optDouble return NaN.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            binding.firstMonthText.setText(details.optJSONObject("firstMonth") != null ? details.optJSONObject("firstMonth").optString("month") : null);
            binding.firstAmountText.setText(details.optJSONObject("firstMonth") != null ? format.format(details.optJSONObject("firstMonth").optDouble("value")) : null);

            binding.secondMonthText.setText(details.optJSONObject("secondMonth") != null ? details.optJSONObject("secondMonth").optString("month") : null);
            binding.secondAmountText.setText(details.optJSONObject("secondMonth") != null ? format.format(details.optJSONObject("secondMonth").optDouble("value")) : null);

            binding.thirdMonthText.setText(details.optJSONObject("thirdMonth") != null ? details.optJSONObject("thirdMonth").optString("month") : "");
            binding.thirdAmountText.setText(details.optJSONObject("thirdMonth") != null ? format.format(details.optJSONObject("thirdMonth").optDouble("value")) : null);

            binding.fourthMonthText.setText(details.optJSONObject("fourthMonth") != null ? details.optJSONObject("fourthMonth").optString("month") : null);
            binding.fourthAmountText.setText(details.optJSONObject("fourthMonth") != null ? format.format(details.optJSONObject("fourthMonth").optDouble("value")) : null);
        } else {
            binding.rlTypeLabel.setVisibility(View.GONE);
        }

        // With details present, the arrow shows and the saved default color returns. Otherwise the
        // arrow hides and the text turns gray, using md_gray_600 if the theme lacks colorTxtGray.
        if (hasApplicantName && details != null) {
            binding.ivNext.setVisibility(View.VISIBLE);
            if (schemeTextColors != null)
                binding.schemeText.setTextColor(schemeTextColors);
        } else {
            binding.ivNext.setVisibility(View.GONE);
           int color = MaterialColors.getColor(context, R.attr.colorTxtGray, ContextCompat.getColor(context, R.color.md_gray_600));
            binding.schemeText.setTextColor(color);
        }

        // Folio rows show "scheme (Folio n)", and rows without a scheme key show the formatted
        // applicant name instead.
        if (folioJson.has("scheme")) {
            binding.schemeText.setText(folioJson.optString("scheme") + " (Folio " + folioJson.optString("folioNo") + ")");
        } else {
            binding.schemeText.setText(SessionUtils.formatName(folioJson.optString("applicantName")));
        }

        // The same rupee format as the header, but these rows read the month objects from the
        // row's own JSON rather than from details.
        NumberFormat indianFormat = LabelFormatter.currencyFormat("en", 0, 0, "in");

        // A missing month object leaves that month's fields empty.
        try {
            binding.rowFirstMonthText.setText(folioJson.optJSONObject("firstMonth") != null ? folioJson.optJSONObject("firstMonth").optString("month") : null);
            binding.rowFirstAmountText.setText(folioJson.optJSONObject("firstMonth") != null ? indianFormat.format(folioJson.optJSONObject("firstMonth").optDouble("value")) : null);

            binding.rowSecondMonthText.setText(folioJson.optJSONObject("secondMonth") != null ? folioJson.optJSONObject("secondMonth").optString("month") : null);
            binding.rowSecondAmountText.setText(folioJson.optJSONObject("secondMonth") != null ? indianFormat.format(folioJson.optJSONObject("secondMonth").optDouble("value")) : null);

            binding.rowThirdMonthText.setText(folioJson.optJSONObject("thirdMonth") != null ? folioJson.optJSONObject("thirdMonth").optString("month") : null);
            binding.rowThirdAmountText.setText(folioJson.optJSONObject("thirdMonth") != null ? indianFormat.format(folioJson.optJSONObject("thirdMonth").optDouble("value")) : null);

            binding.rowFourthMonthText.setText(folioJson.optJSONObject("fourthMonth") != null ? folioJson.optJSONObject("fourthMonth").optString("month") : null);
            binding.rowFourthAmountText.setText(folioJson.optJSONObject("fourthMonth") != null ? indianFormat.format(folioJson.optJSONObject("fourthMonth").optDouble("value")) : null);
        } catch (Exception ignored) {
        }

        // The listener is set again on every bind so that a recycled card always acts on its
        // current row.
        binding.container.setOnClickListener(new LogRunnable(folioJson, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = InflaterUtils.inflaterFor(parent, "parent");

        // attachToRoot is false because the RecyclerView attaches the card itself.
        CardDataBinding binding = (CardDataBinding) DataBindingUtil.inflate(inflater, R.layout.card, parent, false);
        // The colors are captured once, before any bind has recolored the text, so they hold the
        // layout's own colors.
        if (schemeTextColors == null)
            schemeTextColors = binding.schemeText.getTextColors();
        return new FolioViewHolder(this, binding);
    }

    /**
     * Replaces rows, details and type together, and notifyDataSetChanged then rebinds every
     * visible card. The applicantArray argument must not be null, or addAll throws.
     */
    public final void updateData(String type, ArrayList applicantArray, JSONObject details) {
        items.clear();
        this.details = new JSONObject();
        this.details = details;
        this.type = type;
        items.addAll(applicantArray);
        this.notifyDataSetChanged();
    }
}
