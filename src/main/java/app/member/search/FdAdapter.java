/*
 * Binds a list of JSON records to card rows owned by TransactionListFragment2, showing investor
 * name and scheme, the amount as currency, the start and end dates through
 * AppUtils.formatDateLong, and the period text. setItems replaces the whole list and redraws;
 * onBindViewHolder reads each record by position and wires the row's menu icon to
 * FdActionPopupClickListener, which carries the adapter, holder, record and position into the edit
 * and delete paths. The menu icon is shown only when at least one of the fragment's showClubFilter
 * and showAllTxns flags is set, the same flags that decide which popup entries appear.
 */
package app.member.search;

import app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.View;
import androidx.databinding.DataBinderMapperImpl;
import app.databinding.CardItemBaseBinding;
import app.fd.TransactionListFragment2;
import app.util2.AppUtils;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import kotlin.text.StringsKt;

public final class FdAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final TransactionListFragment2 fragFd;
   /**
    * Row records as JSONObject values, read by position in onBindViewHolder.
    */
   public final ArrayList items;

   public FdAdapter(Context context, TransactionListFragment2 fragFd) {
      Intrinsics.checkNotNullParameter(fragFd, "fragFd");
      this.context = context;
      this.fragFd = fragFd;
      this.items = new ArrayList();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FdViewHolder holder = (FdViewHolder)viewHolder;
      JSONObject item = (JSONObject)this.items.get(position);
      CardItemBaseBinding binding = holder.binding;
      binding.tvInvestorName.setText(item.optString("investorName"));
      String text = item.optString("scheme");
      binding.tvScheme.setText(text);
      text = item.optString("amount");
      String formatted;
      // The literal text "null" shows a plain 0; any other text that fails to parse, including the
      // empty string from a missing field, becomes 0.0 and shows as zero in currency form.
      if (!Intrinsics.areEqual(text, "null")) {
         Intrinsics.checkNotNull(text);
         Double parsed = StringsKt.toDoubleOrNull(text);
         double amount;
         if (parsed != null) {
            amount = parsed;
         } else {
            amount = 0.0D;
         }

         // With the minimum fraction digits at zero, a whole amount such as 1500.0 prints without
         // decimals, while fractional amounts keep up to the currency's maximum.
         NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
         currencyFormat.setMinimumFractionDigits(0);
         formatted = currencyFormat.format(amount);
         // For negative amounts the first character of the formatted text is removed before it is
         // shown.
         if (amount < 0.0D) {
            Intrinsics.checkNotNull(formatted);
            formatted = formatted.substring(1);
            Intrinsics.checkNotNullExpressionValue(formatted, "substring(...)");
            binding.tvAmount.setText(formatted);
         } else {
            binding.tvAmount.setText(formatted);
         }
      } else {
         binding.tvAmount.setText("0");
      }

      formatted = item.optString("startDate");
      Intrinsics.checkNotNullExpressionValue(formatted, "optString(...)");
      formatted = AppUtils.formatDateLong(formatted);
      binding.tvStartDate.setText(formatted);
      text = item.optString("period");
      Intrinsics.checkNotNull(text);
      String period = text;
      // Every case-sensitive occurrence of "null" becomes "0", so a period of "null" displays as
      // "0".
      if (StringsKt.contains(text, "null", false)) {
         period = StringsKt.replace(text, "null", "0", false);
      }

      binding.tvPeriod.setText(period);
      formatted = item.optString("endDate");
      Intrinsics.checkNotNullExpressionValue(formatted, "optString(...)");
      formatted = AppUtils.formatDateLong(formatted);
      binding.tvEndDate.setText(formatted);
      TransactionListFragment2 fragFd = this.fragFd;
      int menuVisibility;
      // 8 and 0 are View.GONE and View.VISIBLE.
      if (!fragFd.showClubFilter && !fragFd.showAllTxns) {
         menuVisibility = 8;
      } else {
         menuVisibility = 0;
      }

      View menu = binding.ivMenu;
      menu.setVisibility(menuVisibility);
      // A new listener is attached on every bind, replacing the one for the row's previous record
      // and capturing the position as it was at this bind.
      menu.setOnClickListener(new FdActionPopupClickListener(this, holder, item, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int bindingId = CardItemBaseBinding.bindingId;
      CardItemBaseBinding binding = (CardItemBaseBinding)DataBindingUtil.inflate(inflater, R.layout.fd_list_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new FdViewHolder(binding);
   }

   /**
    * Copies the given records into the adapter's own list rather than keeping the passed list,
    * then redraws every row.
    */
   public final void setItems(List newShareBondList) {
      Intrinsics.checkNotNullParameter(newShareBondList, "newShareBondList");
      this.items.clear();
      this.items.addAll(newShareBondList);
      this.notifyDataSetChanged();
   }
}
