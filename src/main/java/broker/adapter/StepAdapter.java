/*
 * RecyclerView adapter listing upload records as JSON objects. Each row shows a status derived
 * from "stepNo", the source, the formatted creation date, the client name and the initiator. The
 * row's icon opens a per-row menu through SchemeMenuClickListener, which receives the adapter, the
 * holder, the record, the step and the position. setItems replaces the list in place and refreshes
 * every row. A failure while binding one row is caught so the other rows still bind.
 */
package broker.adapter;

import app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.callbacks4.BaseActivity;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import app.databinding.AbstractSixTextBinding;

import app.broker.form.SchemeSearchFragment;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import org.json.JSONObject;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils2;

import app.util2.AppUtils;

public final class StepAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first setItems; getItemCount reports 0 until then.
    */
   public ArrayList items;
   public final BaseActivity context;
   public final SchemeSearchFragment listener;

   public StepAdapter(BaseActivity context, SchemeSearchFragment listener) {
      super();
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      ArrayList items = this.items;
      return items != null ? items.size() : 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      StepViewHolder stepHolder = (StepViewHolder)holder;
      JSONObject object = (JSONObject)ListUtils.getListItem(this.items, position, "get(...)");
      try {
         // optInt returns 0 when the key is missing or not numeric, so such a record gets a hidden
         // icon and an empty status.
         int stepNo = object.optInt("stepNo");
         String status = "";
         AbstractSixTextBinding binding = stepHolder.binding;
         if(stepNo == 0) {
            View icon = binding.iconImage;
            icon.setVisibility(View.GONE);
         } else {
            Context context = this.context;
            // Steps 1 to 4 share the in-progress status. The icon is shown (0 is View.VISIBLE, 8
            // is View.GONE) only when "isMFCentral" is 1.
            if(1 <= stepNo && stepNo < 5) {
               int isMfCentral = object.optInt("isMFCentral");
               View icon = binding.iconImage;
               icon.setVisibility(isMfCentral == 1 ? 0 : 8);
               status = context.getString(R.string.cas_step_in_progress);
               binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.status_pending_text));
            } else if(stepNo == 5) {
               // Step 5 hides the icon, so the row offers no menu.
               View icon = binding.iconImage;
               icon.setVisibility(View.GONE);
               status = context.getString(R.string.cas_step_importing);
               binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.status_pending_text));
            } else if(stepNo == 6) {
               // Steps 6 and 7 show the icon and differ only in status text and colour.
               View icon = binding.iconImage;
               icon.setVisibility(View.VISIBLE);
               status = context.getString(R.string.cas_step_mapping_done);
               binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.status_pending_text));
            } else if(stepNo == 7) {
               View icon = binding.iconImage;
               icon.setVisibility(View.VISIBLE);
               status = context.getString(R.string.order_label_success);
               binding.statusText.setTextColor(ContextCompat.getColor(context, 2131099821));
            } else {
               // Any other value, such as 8 or a negative number, is shown as failed with the icon
               // hidden.
               View icon = binding.iconImage;
               icon.setVisibility(View.GONE);
               status = context.getString(R.string.cas_step_failed);
               binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.p7_status_failed));
            }
         }

         // Set outside the branches, so step 0 clears any status left over from a recycled row.
         binding.statusText.setText(status);
         binding.detailText.setText(object.optString("source"));
         // The creation time is parsed and then reformatted. If this throws, the catch skips the
         // remaining setters, and the recycled row keeps the text from its previous binding.
         binding.valueText.setText(AppUtils.formatDateDayMonthYear(StringUtils2.parseDate(object.optString("createdAt").toString()).toString()));
         binding.nameText.setText(object.optString("clientName"));
         binding.dateText.setText(object.optString("initiatedBy"));
         // Set only after every text field has bound successfully.
         binding.iconImage.setOnClickListener(new SchemeMenuClickListener(this, stepHolder, object, stepNo, position));
      } catch (Exception e) {
         // a row that fails to bind is left as it is
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      LayoutInflater inflater = InflaterUtils.inflaterFor(group, "parent");
      int defaultPosition = AbstractSixTextBinding.defaultPosition;
      AbstractSixTextBinding binding = (AbstractSixTextBinding)DataBindingUtil.inflate(inflater, R.layout.cas_item_list, group, false);
      return new StepViewHolder(binding);
   }

   /**
    * Clears and refills the existing list, then redraws every row. A null mData makes addAll
    * throw.
    */
   public final void setItems(ArrayList mData) {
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

      this.notifyDataSetChanged();
   }
}
