/*
 * Adapter that lists category JSON objects, each row showing the category name, one nested scheme
 * row per entry in its "data" array, and purchase, sell and taxable gain totals from its
 * "summary". Callers load data through updateListSingle, which replaces the items, sets the asset
 * type and redraws. The asset type changes how every scheme row is labelled. Each bind rebuilds
 * the nested scheme rows from scratch.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.ItemLinearBaseBinding;
import app.databinding.SummaryBindingBase2;
import app.util2.AppUtils;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SchemeCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate the scheme rows and to resolve text colors.
     */
    public final Context context;
    /**
     * Holds JSONObject categories, each read for "name", "data" and "summary"; it is filled only
     * through updateListSingle.
     */
    public final ArrayList items;
    /**
     * "MF" gives scheme rows a folio number and the "Units Sold" label; any other value gives
     * "Quantity" and the bare scheme name.
     */
    public String assetType;


    public SchemeCategoryAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
        this.assetType = "MF";
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // This cast holds because onCreateViewHolder always returns a CategoryHolder.
        CategoryHolder holder = (CategoryHolder) baseViewHolder;
        Context context2 = this.context;
        ItemLinearBaseBinding itemLinearBaseBinding = holder.binding;
        try {
            ViewGroup viewGroup = itemLinearBaseBinding.container;
            TextView textView = itemLinearBaseBinding.footerView;
            // An exception part-way through leaves the row with whatever was set before it;
            // nothing is rethrown.
            try {
                Intrinsics.checkNotNullExpressionValue(viewGroup, "llSchemesUnderCategory");
                LayoutInflater from = LayoutInflater.from(context2);
                // Holders are recycled, so the previous category's scheme rows must go first or
                // they would pile up under the new ones.
                viewGroup.removeAllViews();
                JSONObject category = (JSONObject) this.items.get(position);
                String name = category.optString("name");
                TextView textView2 = itemLinearBaseBinding.labelView;
                textView2.setText(name);
                JSONArray jSONArrayOptJSONArray = category.optJSONArray("data");
                // A missing "data" key, or one that is not an array, gives a category with no
                // scheme rows.
                if (jSONArrayOptJSONArray != null) {
                    int length = jSONArrayOptJSONArray.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        // optJSONObject gives null for a non-object entry; the check below then
                        // throws, and the outer catch skips the remaining entries and the summary.
                        JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i2);
                        // Inflated detached (false) so it is added only once bindScheme has filled
                        // it.
                        SummaryBindingBase2 summaryBindingBase2 = (SummaryBindingBase2) DataBindingUtil.inflate(from, 2131558537, viewGroup, false);
                        Intrinsics.checkNotNullExpressionValue(summaryBindingBase2, "inflate(...)");
                        Intrinsics.checkNotNull(jSONObjectOptJSONObject);
                        bindScheme(summaryBindingBase2, jSONObjectOptJSONObject);
                        viewGroup.addView(summaryBindingBase2.root);
                    }
                }
                JSONObject summary = category.optJSONObject("summary");
                if (summary != null) {
                    // A missing amount reaches formatCurrency as NaN, since that is what optDouble
                    // returns for it.
                    itemLinearBaseBinding.valueView.setText(AppUtils.formatCurrency(summary.optDouble("purchaseAmount")));
                    itemLinearBaseBinding.subValueView.setText(AppUtils.formatCurrency(summary.optDouble("sellAmount")));
                    textView.setText(AppUtils.formatCurrency(summary.optDouble("taxableGain")));
                    // A negative gain such as -1200 takes the first color and the return skips the
                    // second call; zero, positive and NaN gains take the second color.
                    if (summary.optDouble("taxableGain") < 0.0d) {
                        textView.setTextColor(ContextCompat.getColor(context2, 2131100566));
                        return;
                    }
                    textView.setTextColor(ContextCompat.getColor(context2, 2131099822));
                }
            } catch (Exception e) {
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        ItemLinearBaseBinding itemLinearBaseBinding = (ItemLinearBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558536, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemLinearBaseBinding, "inflate(...)");
        return new CategoryHolder(itemLinearBaseBinding);
    }

    /**
     * Fills one scheme row from one "data" entry, reading this.assetType at the time it runs.
     */
    public final void bindScheme(SummaryBindingBase2 summaryBindingBase2, JSONObject jSONObject) {
        try {

            TextView textView = summaryBindingBase2.schemeNameView;
            TextView textView2 = summaryBindingBase2.unitsLabelView;
             {
                if (Intrinsics.areEqual(this.assetType, "MF")) {
                    textView2.setText("Units Sold");
                    // For schemeName "ABC Fund" and folioNo "123" the row reads "ABC Fund [123]".
                    textView.setText(jSONObject.optString("schemeName") + " [" + jSONObject.optString("folioNo") + "]");
                } else {
                    textView2.setText("Quantity");
                    textView.setText(jSONObject.optString("schemeName"));
                }
            }
            TextView textView3 = summaryBindingBase2.unitsView;
            TextView textView4 = summaryBindingBase2.gainView;
             {
                String string;
                 {
                    // A missing value is NaN, and NaN % 1 is NaN, so it goes to NumberFormat
                    // rather than the int cast.
                    double dOptDouble = jSONObject.optDouble("strikedUnits");
                    try {
                        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "in"));
                        numberFormat.setMinimumFractionDigits(0);
                        // With at most four fraction digits, 12.345678 is shown as "12.3457".
                        numberFormat.setMaximumFractionDigits(4);
                        // whole unit counts are shown without a fraction
                        string = (dOptDouble % 1.0d != 0.0d ? numberFormat.format(dOptDouble) : String.valueOf((int) dOptDouble));
                        Intrinsics.checkNotNull(string);
                    } catch (Exception e) {
                        // If formatting throws, the units column falls back to "0".
                        string = "0";
                    }
                }


                textView3.setText(string);
                summaryBindingBase2.sellAmountView.setText(AppUtils.formatCurrency(jSONObject.optDouble("sellAmount")));
                summaryBindingBase2.textView2.setText(AppUtils.formatCurrency(jSONObject.optDouble("purchaseAmount")));
                textView4.setText(AppUtils.formatCurrency(jSONObject.optDouble("taxableGain")));
            }
            // Only a strictly positive gain gets the first color; zero, negative and missing (NaN)
            // gains get the second.
            if (jSONObject.optDouble("taxableGain") > 0.0d) {

                textView4.setTextColor(ContextCompat.getColor(this.context, 2131099822));
            } else {
                textView4.setTextColor(ContextCompat.getColor(this.context, 2131100566));
            }
        } catch (Exception e) {
        }
    }

    /** Shows these categories for the asset type picked ("all", "equity", ...). */
    public final void updateListSingle(ArrayList list, String assetType) {
        // The adapter's own list is cleared and refilled, so later changes to the caller's list
        // are not seen here.
        this.items.clear();
        this.items.addAll(list);
        this.assetType = assetType;
        // A full refresh rebinds every row, which also rebuilds all nested scheme rows.
        notifyDataSetChanged();
    }
}
