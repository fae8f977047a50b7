/*
 * RecyclerView adapter for a flat list of ListItem rows: applicant summaries use view type 0 and
 * SIP rows use view type 1. Both types inflate the same layout, and binding shows one section
 * (llMain or clItem) and hides the other. setItems replaces the list and the customerName used in
 * applicant labels and in the edit-icon rule, then redraws every row. Each SIP row gets its own
 * expand toggle and an edit icon whose click goes to a NoteLinkDialogClickListener built with this
 * adapter, the bound position and the item.
 */
package app.sip;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.RowItemBinding;

import app.forms.NoteLinkDialogClickListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import text.StringUtils;

import app.util2.AppUtils;
import app.util2.Operation;
import app.util2.UserSession;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class SipListAdapter extends RecyclerView.Adapter {
   public final FragmentActivity context;
   /**
    * Starts empty, so getItemCount is 0 until setItems runs.
    */
   public ArrayList<ListItem> items = new ArrayList();
   public final ScheduleDetailsFragment listener;
   /**
    * Null until setItems; string concatenation in the labels would then show the text "null".
    */
   public String customerName;

   public SipListAdapter(FragmentActivity context, ScheduleDetailsFragment listener) {
      super();
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemViewType(int position) {
      // Any ListItem subclass other than ApplicantItem and SipItem throws
      // NoWhenBranchMatchedException.
      ListItem item = (ListItem)this.items.get(position);
      int viewType;
      if (item instanceof ApplicantItem) {
         viewType = 0;
      } else {
         if (!(item instanceof SipItem)) {
            throw new NoWhenBranchMatchedException();
         }

         viewType = 1;
      }

      return viewType;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Object holder;
      // Both cases inflate item_schedule_sip_details and differ only in the holder class.
      // onBindViewHolder casts back to that class, so view types and holder classes must stay
      // paired.
      switch(viewType) {
         case 0:
            LayoutInflater applicantInflater = LayoutInflater.from(parent.getContext());
            RowItemBinding applicantBinding = (RowItemBinding)DataBindingUtil.inflate(applicantInflater, R.layout.item_schedule_sip_details, parent, false);
            holder = new ApplicantViewHolder(applicantBinding);
            break;
         case 1:
            LayoutInflater sipInflater = LayoutInflater.from(parent.getContext());
            RowItemBinding sipBinding = (RowItemBinding)DataBindingUtil.inflate(sipInflater, R.layout.item_schedule_sip_details, parent, false);
            holder = new SipViewHolder(sipBinding);
            break;
         default:
            throw new IllegalArgumentException("Invalid view type");
      }

      return (RecyclerView.ViewHolder)holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast of holder must match the item's class; this holds as long as getItemViewType and
      // onCreateViewHolder agree.
      Object element = this.items.get(position);
      ListItem item = (ListItem)element;
      if (item instanceof ApplicantItem) {
         ApplicantViewHolder applicantHolder = (ApplicantViewHolder)holder;
         ApplicantItem applicantItem = (ApplicantItem)item;
         String customerName = this.customerName;
         RowItemBinding binding = applicantHolder.binding;
         // Applicant rows show llMain and, further down, hide clItem. SIP rows do the reverse
         // within the same layout.
         View mainLayout = binding.llMain;
         mainLayout.setVisibility(View.VISIBLE);
         Applicant applicant = applicantItem.applicant;
         String applicantName = applicant.name;
         binding.tvApplicantName.setText((CharSequence)applicantName);
         View nextIcon = binding.ivNext;
         nextIcon.setVisibility(View.GONE);
         // Text that does not parse as a number, such as an empty string, falls back to 0.0 and is
         // shown as a zero amount.
         Double parsedAmount = StringsKt.toDoubleOrNull(applicant.amount.toString());
         double amount;
         if (parsedAmount != null) {
            amount = parsedAmount.doubleValue();
         } else {
            amount = 0.0D;
         }

         binding.tvActiveLabel.setText((CharSequence)("Active " + customerName + "\u2019s"));
         binding.tvTotalLabel.setText((CharSequence)("Total " + customerName + " Amount"));
         // With zero fraction digits the value is rounded before display; for example, 1500.6
         // becomes ₹1,501 under the default half-even rounding.
         NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
         currencyFormat.setMinimumFractionDigits(0);
         currencyFormat.setMaximumFractionDigits(0);
         String formatted = currencyFormat.format(amount);
         // For negative amounts only, the first character of the formatted text is dropped.
         if (amount < 0.0D) {
            Intrinsics.checkNotNull(formatted);
            formatted = formatted.substring(1);
         }

         String amountText = String.valueOf(formatted);
         binding.tvTotalAmount.setText((CharSequence)amountText);
         String runningSipText = String.valueOf(applicant.runningSip);
         binding.tvActiveCount.setText((CharSequence)runningSipText);
         View itemLayout = binding.clItem;
         itemLayout.setVisibility(View.GONE);
      } else {
         if (!(item instanceof SipItem)) {
            throw new NoWhenBranchMatchedException();
         }

         SipViewHolder sipHolder = (SipViewHolder)holder;
         SipItem sipItem = (SipItem)item;
         FragmentActivity mContext = this.context;
         RowItemBinding binding = sipHolder.binding;
         View mainLayout = binding.llMain;
         mainLayout.setVisibility(View.GONE);
         View itemLayout = binding.clItem;
         itemLayout.setVisibility(View.VISIBLE);
         SipDetails details = sipItem.sip;
         binding.tvSipName.setText((CharSequence)details.name);
         // amount is already a double; turning it into a string and parsing it back gives the same
         // value here.
         Double parsedAmount = StringsKt.toDoubleOrNull(String.valueOf(details.amount));
         double amount;
         if (parsedAmount != null) {
            amount = parsedAmount.doubleValue();
         } else {
            amount = 0.0D;
         }

         // A zero radius gives SIP cards square corners.
         binding.cardView.setRadius(0.0F);
         NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
         currencyFormat.setMinimumFractionDigits(0);
         currencyFormat.setMaximumFractionDigits(0);
         String formatted = currencyFormat.format(amount);
         if (amount < 0.0D) {
            Intrinsics.checkNotNull(formatted);
            formatted = formatted.substring(1);
         }

         String amountText = String.valueOf(formatted);
         binding.tvAmount.setText((CharSequence)amountText);
         String caption = mContext.getString(R.string.sip_amount_caption);
         binding.tvCaption.setText((CharSequence)caption);
         String nextDate = AppUtils.formatDateDisplay(details.nextDate.toString());
         binding.tvNextDate.setText((CharSequence)nextDate);
         String startDate = AppUtils.formatDateDisplay(details.startDate.toString());
         binding.tvStartDate.setText((CharSequence)startDate);
         String endDate = AppUtils.formatDateDisplay(details.endDate.toString());
         binding.tvEndDate.setText((CharSequence)endDate);
         String debitDate = details.debitDate;
         // Both the literal text "null" and a null value end up as an empty string in tvDebitDate.
         if (debitDate.equals("null")) {
            debitDate = null;
         }

         String debitText;
         if (debitDate != null) {
            debitText = debitDate.toString();
         } else {
            debitText = null;
         }

         String shownDebitText = debitText;
         if (debitText == null) {
            shownDebitText = "";
         }

         binding.tvDebitDate.setText((CharSequence)shownDebitText);
         String frequency = details.frequency;
         TextView frequencyView = binding.tvFrequency;
         frequencyView.setText((CharSequence)frequency);
         frequencyView.setText((CharSequence)frequency);
         String arnNo = details.arnNo;
         binding.tvArnNo.setText((CharSequence)arnNo);
         String folioNo = details.folioNo;
         binding.tvFolioNo.setText((CharSequence)folioNo);
         // Each bind resets the label to show_more and creates a new BooleanRef that starts false,
         // so the row's toggle state starts collapsed after every bind.
         String toggleText = mContext.getString(R.string.show_more);
         binding.tvToggle.setText((CharSequence)toggleText);
         ToggleDetailsClickListener toggleListener = new ToggleDetailsClickListener(new Ref.BooleanRef(), sipHolder, mContext);
         binding.layoutToggle.setOnClickListener(toggleListener);
         // The edit icon is visible only when the user has ADD permission on "feature1005" and
         // customerName contains "SIP". The click listener is set either way, but a GONE view
         // receives no clicks.
         boolean canAdd = AppUtils.hasPermission(new UserSession(mContext), "feature1005", Operation.ADD);
         boolean isSip = StringUtils.contains(this.customerName, "SIP", false);
         View editIcon = binding.ivEdit;
         if (isSip && canAdd) {
            editIcon.setVisibility(View.VISIBLE);
         } else {
            editIcon.setVisibility(View.GONE);
         }

         // The position is captured at bind time and is not updated if items move without a
         // rebind.
         editIcon.setOnClickListener(new NoteLinkDialogClickListener(this, position, sipItem));
      }

   }

   /**
    * The adapter copies the caller's items into a new list of its own, so later changes to the
    * caller's list do not appear until setItems runs again. A null items argument makes addAll
    * throw NullPointerException.
    */
   public final void setItems(String customerName, ArrayList<ListItem> items) {
      this.items = new ArrayList();
      this.items.clear();
      ArrayList<ListItem> currentItems = this.items;
      if (currentItems != null) {
         currentItems.addAll(items);
      }

      this.customerName = customerName;
      // Redraws all rows, because the whole list and customerName may have changed.
      this.notifyDataSetChanged();
   }
}
