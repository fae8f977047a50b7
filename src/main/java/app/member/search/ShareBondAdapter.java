/*
 * RecyclerView adapter that shows one row per JSONObject held in items, filling each row's text
 * views from that object's fields. setShareBonds replaces the whole list and redraws it.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder formats the amount, the
 * type-based amount colour, nav, units and nav date. Each row's action button gets a
 * ShareBondActionPopupClickListener carrying the adapter, holder, object and position. The
 * button's visibility follows two flags read from the owning TransactionListFragment at bind time.
 */
package app.member.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ItemShareBondBinding;
import app.fd.TransactionListFragment;
import app.onboarding.InflaterUtils;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.layout.LabelFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ShareBondAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TransactionListFragment fragShareBonds;
    /** The same screen, under the name the row menus read it by. */
    public final TransactionListFragment fragment;
    /**
     * Backing list of JSONObject rows; only setShareBonds changes it, and the position passed to
     * onBindViewHolder indexes it directly.
     */
    public final ArrayList items;

    public ShareBondAdapter(Context context, TransactionListFragment fragShareBonds) {
        super();
        Intrinsics.checkNotNullParameter(fragShareBonds, "fragShareBonds");
        this.context = context;
        this.fragShareBonds = fragShareBonds;
        this.fragment = fragShareBonds;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ShareBondViewHolder viewHolder = (ShareBondViewHolder) baseViewHolder;
        JSONObject object = (JSONObject) this.items.get(i);
        ItemShareBondBinding binding = viewHolder.binding;
        TextView textView = binding.clientNameText;
        String clientName = object.optString("clientName");
        textView.setText(clientName);
        TextView textView2 = binding.schemeNameText;
        String schemeName = object.optString("schemeName");
        textView2.setText(schemeName);
        TextView amountText = binding.amountText;
        String amount = object.optString("amount");
        // optString turns a JSON null into the text "null", so that case shows 0; text that does
        // not parse as a number is treated as 0.0 below.
        if (Intrinsics.areEqual(amount, "null")) {
            amountText.setText("0");
        } else {
            Intrinsics.checkNotNull(amount);
            Double parsedAmount = StringsKt.toDoubleOrNull(amount);
            double amountValue = parsedAmount != null ? parsedAmount : 0.0;
            String formattedAmount = LabelFormatter.create("en", 0, 0, "in").format(amountValue);
            // Negative amounts are shown without the leading sign
            if (amountValue < 0.0d) {
                Intrinsics.checkNotNull(formattedAmount);
                formattedAmount = formattedAmount.substring(1);
                Intrinsics.checkNotNullExpressionValue(formattedAmount, "substring(...)");
            }
            amountText.setText(String.valueOf(formattedAmount));
        }
        // Type checks run on the normalized, lower-cased type: exactly "sell" gets one colour, any
        // type containing dividend, purchase or bonus gets a second, and all others get a third.
        String txnType = SessionUtils.normalizeTxnType(object.optString("txnType"));
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lower-casing independent of the device language.
        String lowerCase = txnType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("sell")) {
            amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), 2131100566));
        } else {
            String lowerCase2 = txnType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.contains(lowerCase2, "dividend paid", false) || StringsKt.contains(txnType.toLowerCase(locale), "dividend", false) || StringsKt.contains(txnType.toLowerCase(locale), "purchase", false)) {
                amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), 2131099822));
            } else if (StringsKt.contains(txnType.toLowerCase(locale), "bonus", false) || StringsKt.contains(txnType.toLowerCase(locale), "bonus paid", false)) {
                amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), 2131099822));
            } else {
                amountText.setTextColor(ContextCompat.getColor(amountText.getContext(), 2131099681));
            }
        }
        binding.txnTypeText.setText(SessionUtils.normalizeTxnType(object.optString("txnType")));
        TextView textView3 = binding.navText;
        // Only an exact 0.0 becomes a dash; for example 7.5 is shown as 7.50 by the two-decimal
        // format, and the catch falls back to the plain double text.
        Double nav = object.optDouble("nav");
        try {
            textView3.setText(Intrinsics.areEqual(String.valueOf(nav), "0.0") ? "-" : String.format("%.2f", Arrays.copyOf(new Object[]{nav}, 1)));
        } catch (Exception e) {
            textView3.setText(Intrinsics.areEqual(String.valueOf(nav), "0.0") ? "-" : nav.toString());
        }
        TextView unitsText = binding.unitsText;
        String units = object.optString("units");
        // A JSON null shows a dash. Otherwise the value is parsed, unparsable text becomes 0.0,
        // and 0.0 also shows a dash; for example "12.5" shows as 12.5000 and "abc" as a dash.
        if (Intrinsics.areEqual(units, "null")) {
            unitsText.setText("-");
        } else {
            try {
                Intrinsics.checkNotNull(units);
                Double parsedUnits = StringsKt.toDoubleOrNull(units);
                double unitsValue = parsedUnits != null ? parsedUnits : 0.0;
                unitsText.setText(Intrinsics.areEqual(String.valueOf(unitsValue), "0.0") ? "-" : String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(unitsValue)}, 1)));
            } catch (NumberFormatException e) {
                unitsText.setText("-");
            }
        }
        TextView textView4 = binding.navDateText;
        String navDate = object.optString("navDate");
        Intrinsics.checkNotNullExpressionValue(navDate, "optString(...)");
        textView4.setText(AppUtils.formatDateLong(navDate));
        ImageView imageView = binding.actionButton;
        // The action button is GONE (8) only when the fragment shows neither the filter bar nor
        // the banner; either flag alone makes it VISIBLE (0). The flags are read at bind time, so
        // changing them needs a rebind to take effect.
        imageView.setVisibility(!this.fragShareBonds.showFilterBar && !this.fragShareBonds.showBanner ? 8 : 0);
        // A new listener is built on every bind, capturing the current object and position for
        // that row.
        imageView.setOnClickListener(new ShareBondActionPopupClickListener(this, viewHolder, object, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = InflaterUtils.from(viewGroup, "parent");
        // Rows are inflated without attaching to the parent, as RecyclerView requires, and wrapped
        // in a ShareBondViewHolder.
        ItemShareBondBinding itemShareBondBinding = DataBindingUtil.inflate(layoutInflater, 2131559108, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemShareBondBinding, "inflate(...)");
        return new ShareBondViewHolder(itemShareBondBinding);
    }

    public final void setShareBonds(List list) {
        Intrinsics.checkNotNullParameter(list, "newShareBondList");
        // Clearing, adding all and then notifying a full data change redraws every row; there is
        // no per-item diff.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
