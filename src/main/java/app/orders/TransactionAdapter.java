/*
 * Binds a list of order rows, held as raw JSONObjects, into a RecyclerView, using one of two field
 * layouts chosen by an order-type string. updateItems replaces the list and the type together and
 * triggers a full rebind. onBindViewHolder then reads each row's keys with optString, colours the
 * status by text matching, formats the date and the amount, and wires the remarks toggle. One
 * shared currency formatter, set to whole rupees whenever a view holder is created, serves every
 * row.
 */
package app.orders;

import android.view.View;
import app.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import app.databinding.ItemBinding;

import app.callbacks.JsonBooleanHelper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils2;

import app.onboarding.ClickDispatcher;
import app.onboarding.InflaterUtils;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Indian-locale currency formatter shared by all rows. Its fraction digits are set to zero in
     * onCreateViewHolder, so every bound amount is rounded to whole units; for example, 1234.56
     * shows as 1,235 with the rupee sign.
     */
    public final NumberFormat currencyFormat;
    public final FragmentActivity context;
    /**
     * Owned by the adapter: updateItems copies the caller's rows into it instead of keeping the
     * caller's list, so later changes to that list are not seen.
     */
    public final ArrayList<JSONObject> items;
    /**
     * Selects the layout in onBindViewHolder: exactly "all_orders" uses the first branch, and any
     * other text, including the empty default, uses the second.
     */
    public String orderType;

    public TransactionAdapter(FragmentActivity context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.orderType = "";
        UserSession session = UserSession.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(session, "getInstance(...)");
        this.currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterUtils.from(parent, "parent");
        ItemBinding itemBinding = (ItemBinding) DataBindingUtil.inflate(inflater, R.layout.frag_bse_order_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        // Applied to the shared formatter on every holder creation; repeating it changes nothing,
        // since the values are always zero.
        this.currencyFormat.setMinimumFractionDigits(0);
        this.currencyFormat.setMaximumFractionDigits(0);
        return new TransactionViewHolder(itemBinding);
    }

    /**
     * Replaces the rows and the type together, then calls notifyDataSetChanged so every visible
     * row is rebound under the new type. A null type throws before the list is touched. A null
     * list throws after clear, which leaves the adapter empty but not yet notified.
     */
    public final void updateItems(String type, List<JSONObject> newItems) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.items.clear();
        this.items.addAll(newItems);
        this.orderType = type;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) baseViewHolder;
        JSONObject item = this.items.get(position);
        // The first branch reads trxnStatus, trxnType, userTrxnno and entryDate. The second reads
        // status, subType, uniqueNo, createdAt and remark.
        if (Intrinsics.areEqual(this.orderType, "all_orders")) {
            transactionViewHolder.binding.tvStatus.setText(item.optString("trxnStatus"));
            String trxnStatus = item.optString("trxnStatus");
            Intrinsics.checkNotNullExpressionValue(trxnStatus, "optString(...)");
            // Three groups of texts are tested in order, and the first group with a match sets the
            // status colour. AUTHORIZED, SUCCESS or PROCESSED gives p7_status_other. PENDING,
            // Submitted to RTA or STARTED gives p7_status_pending. failed, rejected or REVERSED
            // gives p7_status_failed. A status matching none of these gets p7_status_success. A
            // status holding texts from two groups takes the earlier group's colour.
            if (!StringUtils2.contains(trxnStatus, "AUTHORIZED", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "SUCCESS", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "PROCESSED", true)) {
                if (!JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "PENDING", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "Submitted to RTA", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "STARTED", true)) {
                    if (!JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "failed", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "rejected", true) && !JsonBooleanHelper.optStringContains(item, "trxnStatus", "optString(...)", "REVERSED", true)) {
                        transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_success));
                    } else {
                        transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_failed));
                    }
                } else {
                    transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_pending));
                }
            } else {
                transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_other));
            }
            // optString returns an empty string for a missing key, so a row without iinNo shows
            // just the name, with no brackets.
            String iinNo = item.optString("iinNo");
            Intrinsics.checkNotNull(iinNo);
            if (iinNo.length() > 0) {
                transactionViewHolder.binding.tvInvestorName.setText(SessionUtils.formatName(item.optString("investorName")) + " (" + iinNo + ")");
            } else {
                transactionViewHolder.binding.tvInvestorName.setText(SessionUtils.formatName(item.optString("investorName")));
            }
            transactionViewHolder.binding.tvInvestorName.setSelected(true);
            String transactionType = SessionUtils.formatType(item.optString("trxnType"));
            transactionViewHolder.binding.tvTransactionType.setText(transactionType);
            transactionViewHolder.binding.tvSchemeName.setText(item.optString("schemeName"));
            String orderNo = item.optString("userTrxnno");
            // Android's optString turns a JSON null into the text "null", so that text is swapped
            // for a dash.
            if (Intrinsics.areEqual(orderNo, "null")) {
                orderNo = "-";
            }
            transactionViewHolder.binding.tvOrderNo.setText(orderNo);
            String entryDate = item.optString("entryDate");
            String formattedDate = "";
            try {
                // The entry date is parsed with seconds and written back without them. Both
                // formats use the device's default locale, so month names and the AM/PM marker
                // must match that locale to parse.
                formattedDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a").parse(entryDate));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            } catch (Exception e) {
                // an unparseable entry date is shown as empty text
            }
            transactionViewHolder.binding.tvDate.setText(formattedDate);
            String remarks = item.optString("remarks");
            if (remarks.equals("null") || remarks.length() == 0) {
                transactionViewHolder.binding.tvRemarks.setText(this.context.getString(R.string.no_scheme_options));
            } else {
                transactionViewHolder.binding.tvRemarks.setText(remarks);
            }
            // A view keeps only its latest click listener, so the ClickDispatcher set after the
            // branches replaces this one.
            transactionViewHolder.binding.remarksToggle.setOnClickListener(new RemarksToggleListener(transactionViewHolder));
            String amount = item.optString("amount");
            // Zero amounts are recognised by exact text only, and those rows switch the label and
            // show units instead. A text like "0.00000" is not in the list, so it goes to the
            // parse branch and shows ₹0 with the amount label.
            if (amount.equals("") || amount.equals("0") || amount.equals("0.0000") || amount.equals("0.000") || amount.equals("0.00") || amount.equals("0.0") || amount.equals("null")) {
                transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.units_text));
                String allUnits = item.optString("allUnits");
                Intrinsics.checkNotNull(allUnits);
                // Any allUnits text except empty and exactly "No" shows the all_units string
                // instead of a count. The comparison is case-sensitive, so "no" also shows it.
                if (allUnits.length() > 0 && !allUnits.equals("No")) {
                    transactionViewHolder.binding.tvAmount.setText(this.context.getString(R.string.all_units));
                } else {
                    String units = item.optString("units");
                    if (units.equals("") || units.equals("null")) {
                        transactionViewHolder.binding.tvAmount.setText(this.currencyFormat.format(0L));
                    } else {
                        // Units are shown with two decimals in the default locale; for example,
                        // "12.3456" becomes 12.35. Text that is not a number throws
                        // NumberFormatException during binding.
                        String formattedUnits = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(units))}, 1));
                        Intrinsics.checkNotNullExpressionValue(formattedUnits, "format(...)");
                        transactionViewHolder.binding.tvAmount.setText(formattedUnits);
                    }
                }
            } else {
                // A non-numeric amount throws NumberFormatException here. The text "NaN", or a
                // negative value, shows ₹0 with the amount label.
                double amountValue = Double.parseDouble(amount);
                if (Double.isNaN(amountValue) || amountValue <= 0.0d) {
                    transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.amount_text));
                    transactionViewHolder.binding.tvAmount.setText(this.currencyFormat.format(0L));
                } else {
                    transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.amount_text));
                    transactionViewHolder.binding.tvAmount.setText(this.currencyFormat.format(amountValue));
                }
            }
        } else {
            // Unlike the first branch, this branch shows the investor name as received, without
            // SessionUtils.formatName.
            String iinNo = item.optString("iinNo");
            Intrinsics.checkNotNull(iinNo);
            if (iinNo.length() > 0) {
                transactionViewHolder.binding.tvInvestorName.setText(item.optString("investorName") + " (" + iinNo + ")");
            } else {
                transactionViewHolder.binding.tvInvestorName.setText(item.optString("investorName"));
            }
            transactionViewHolder.binding.tvInvestorName.setSelected(true);
            transactionViewHolder.binding.tvSchemeName.setText(item.optString("schemeName"));
            // createdAt goes through AppUtils.formatDateTimeIst rather than the pattern parsing
            // used for entryDate.
            String createdAt = AppUtils.formatDateTimeIst(item.optString("createdAt"));
            transactionViewHolder.binding.tvDate.setText(createdAt);
            String status = SessionUtils.formatName(item.optString("status"));
            transactionViewHolder.binding.tvStatus.setText(status);
            String subType = SessionUtils.formatType(item.optString("subType"));
            transactionViewHolder.binding.tvTransactionType.setText(subType);
            String uniqueNo = item.optString("uniqueNo");
            // A JSON null unique number comes back as the text "null" and is shown as "Not
            // Available".
            if (Intrinsics.areEqual(uniqueNo, "null")) {
                uniqueNo = "Not Available";
            }
            transactionViewHolder.binding.tvOrderNo.setText(uniqueNo);
            String rawStatus = item.optString("status");
            Intrinsics.checkNotNullExpressionValue(rawStatus, "optString(...)");
            // The three-group colour order is the same as in the first branch. Here the first
            // group tests SUCCESS before AUTHORIZED, and the pending group spells SUBMITTED TO RTA
            // in capitals. A match on any member of a group gives the same colour, so the order
            // inside a group does not change the result.
            if (!StringUtils2.contains(rawStatus, "SUCCESS", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "AUTHORIZED", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "PROCESSED", true)) {
                if (!JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "PENDING", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "STARTED", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "SUBMITTED TO RTA", true)) {
                    if (!JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "failed", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "rejected", true) && !JsonBooleanHelper.optStringContains(item, "status", "optString(...)", "REVERSED", true)) {
                        transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_success));
                    } else {
                        transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_failed));
                    }
                } else {
                    transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_pending));
                }
            } else {
                transactionViewHolder.binding.tvStatus.setTextColor(ContextCompat.getColor(this.context, R.color.p7_status_other));
            }
            String remark = item.optString("remark");
            Intrinsics.checkNotNull(remark);
            if (remark.length() == 0 || remark.equals("null")) {
                transactionViewHolder.binding.tvRemarks.setText(this.context.getString(R.string.no_scheme_options));
            } else {
                transactionViewHolder.binding.tvRemarks.setText(remark);
            }
            String amount = item.optString("amount");
            // As in the all_orders branch, a plain "0" and the other zero texts show units instead.
            if (amount.equals("") || amount.equals("0") || amount.equals("0.0000") || amount.equals("0.000") || amount.equals("0.00") || amount.equals("0.0") || amount.equals("null")) {
                transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.units_text));
                // This branch reads the key unit rather than units and has no allUnits check. When
                // the value is empty or "null" it writes a plain "0" instead of the
                // currency-formatted ₹0.
                String unit = item.optString("unit");
                if (unit.equals("") || unit.equals("null")) {
                    transactionViewHolder.binding.tvAmount.setText("0");
                } else {
                    String formattedUnits = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(unit))}, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedUnits, "format(...)");
                    transactionViewHolder.binding.tvAmount.setText(formattedUnits);
                }
            } else {
                // Amounts reaching this point go through the shared whole-unit formatter; for
                // example, "2500.75" shows as 2,501 with the rupee sign.
                double amountValue = Double.parseDouble(amount);
                if (Double.isNaN(amountValue) || amountValue <= 0.0d) {
                    transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.amount_text));
                    transactionViewHolder.binding.tvAmount.setText(this.currencyFormat.format(0L));
                } else {
                    transactionViewHolder.binding.tvAmountLabel.setText(this.context.getString(R.string.amount_text));
                    transactionViewHolder.binding.tvAmount.setText(this.currencyFormat.format(amountValue));
                }
            }
        }
        // Runs after both branches, so this is the click listener the remarks toggle ends up with.
        transactionViewHolder.binding.remarksToggle.setOnClickListener(new ClickDispatcher(1, transactionViewHolder));
        // Reset on every bind, so a recycled view does not carry extraLayout's visibility over
        // from the row it last showed.
        transactionViewHolder.binding.extraLayout.setVisibility(View.GONE);
    }
}
