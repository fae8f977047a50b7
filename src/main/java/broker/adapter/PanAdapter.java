/*
 * RecyclerView adapter listing KycData applicants, one row per applicant, with positions 0 to 2
 * mapped to the first, second and third holder. setData replaces the list and stores two JSON
 * objects: panData picks each row's holder label and jointData supplies the holder name. Each row
 * shows the applicant's KYC message with colours that depend on whether KYC is required. Its
 * action view forwards clicks through KycClickListener to the KycActionListener given at
 * construction.
 */
package broker.adapter;

import app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import app.databinding.SummaryBindingBase;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import app.kyc2.KycData;

import org.json.JSONObject;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

import app.util2.AppUtils2;

public final class PanAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first setData; getItemCount reports 0 until then.
    */
   public ArrayList items;
   /**
    * Only the presence of the keys "PAN1" to "PAN3" is checked; their values are not read here.
    */
   public JSONObject panData;
   /**
    * Supplies holder names under the keys "jointHolder1" to "jointHolder3".
    */
   public JSONObject jointData;
   public final Context context;
   /**
    * Stored as Object; KycClickListener casts it back to KycActionListener.
    */
   public final Object listener;

   public PanAdapter(Context context, KycActionListener listener) {
      super();
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      int count;
      ArrayList items = this.items;
      if(items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      PanViewHolder panHolder = (PanViewHolder)holder;
      KycData applicant = (KycData)ListUtils.getListItem(this.items, position, "get(...)");
      Context context = this.context;
      String panLabel;
      // The label depends on both position and key presence. Any other case, including position 3
      // or more, uses the first-holder label. Example: position 1 with panData lacking "PAN2"
      // shows the first-holder label.
      if(position == 0 && this.panData != null && this.panData.has("PAN1")) {
         panLabel = context.getString(R.string.pan_holder_first);
      } else if(position == 1 && this.panData != null && this.panData.has("PAN2")) {
         panLabel = context.getString(R.string.pan_holder_second);
      } else if(position == 2 && this.panData != null && this.panData.has("PAN3")) {
         panLabel = context.getString(R.string.pan_holder_third);
      } else {
         panLabel = context.getString(R.string.pan_holder_first);
      }

      String holderName;
      // The name comes from the jointData key that matches the position. Example: position 2 with
      // "jointHolder3" present shows that value.
      if(position == 0 && this.jointData != null && this.jointData.has("jointHolder1")) {
         if(this.jointData != null) {
            holderName = AppUtils2.firstNonEmptyString(this.jointData, "jointHolder1");
         } else {
            holderName = applicant.getName();
         }
      } else if(position == 1 && this.jointData != null && this.jointData.has("jointHolder2")) {
         if(this.jointData != null) {
            holderName = AppUtils2.firstNonEmptyString(this.jointData, "jointHolder2");
         } else {
            holderName = applicant.getName();
         }
      } else if(position == 2 && this.jointData != null && this.jointData.has("jointHolder3")) {
         if(this.jointData != null) {
            holderName = AppUtils2.firstNonEmptyString(this.jointData, "jointHolder3");
         } else {
            holderName = applicant.getName();
         }
      } else {
         // With no matching key, a non-null jointData still supplies "jointHolder1". For example,
         // position 1 without "jointHolder2" shows the first joint holder's name. Only a null
         // jointData falls back to the applicant's own name.
         if(this.jointData != null) {
            holderName = AppUtils2.firstNonEmptyString(this.jointData, "jointHolder1");
         } else {
            holderName = applicant.getName();
         }
      }

      SummaryBindingBase binding = panHolder.binding;
      binding.valueView.setText(panLabel);
      binding.amountView.setText(holderName);
      String message = applicant.getMessage();
      TextView labelView = binding.labelView;
      labelView.setText(message);
      // Only a kycRequired value that matches "No" counts as not required; any other value,
      // including null, takes the pending branch.
      boolean kycNotRequired = StringUtils.isEqual(applicant.getKycRequired(), "No", true);
      // titleView serves as the row's KYC action view.
      View doKycView = binding.titleView;
      // Both branches set visibility and both colours, because a recycled row may have shown the
      // opposite state.
      if(kycNotRequired) {
         doKycView.setVisibility(View.GONE);
         labelView.setTextColor(ContextCompat.getColor(context, R.color.p7_status_other));
         labelView.setBackgroundColor(ContextCompat.getColor(context, R.color.kyc_done_bg));
      } else {
         labelView.setTextColor(ContextCompat.getColor(context, R.color.status_pending_text));
         labelView.setBackgroundColor(ContextCompat.getColor(context, R.color.kyc_pending_bg));
         doKycView.setVisibility(View.VISIBLE);
      }

      // The listener is attached even when the view is hidden.
      doKycView.setOnClickListener(new KycClickListener(this, position, applicant, holderName));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      LayoutInflater inflater = InflaterUtils.inflaterFor(group, "p0");
      int defaultFlag = SummaryBindingBase.defaultFlag;
      // Not attached to the parent here, because RecyclerView adds the row view itself.
      SummaryBindingBase binding = (SummaryBindingBase)DataBindingUtil.inflate(inflater, R.layout.item_check_kyc, group, false);
      return new PanViewHolder(binding);
   }

   /**
    * Replaces the contents of the existing list in place. A null mData makes addAll throw.
    */
   public final void setData(ArrayList mData, JSONObject panData, JSONObject jointData) {
      if(this.items == null) {
         this.items = new ArrayList();
      }

      ArrayList items = this.items;
      if(items != null) {
         items.clear();
      }

      items = this.items;
      if(items != null) {
         items.addAll(mData);
      }

      this.panData = panData;
      this.jointData = jointData;
      // Rebinds every row, since the labels and names also depend on panData and jointData.
      this.notifyDataSetChanged();
   }
}
