/*
 * RecyclerView adapter whose mode is fixed by the type string. "scheme" lists schemeItems by
 * "schemename" and sends row clicks to onItemClicked through ItemApproveClickListener. Any other
 * type lists otherItems by "label" and sends row clicks to onItemRemoved through
 * ItemRejectClickListener. setItems fills only schemeItems.
 */
package broker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.SchemeItemBinding;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

public final class SchemeAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first setItems; counted only in "scheme" mode.
    */
   public ArrayList schemeItems;
   /**
    * Read only in non-scheme mode; null counts as empty.
    */
   public ArrayList otherItems;
   public final String type;
   public final ItemActionListener listener;

   /**
    * The activity argument is not stored.
    */
   public SchemeAdapter(BrokerActivity ctx, String type, ItemActionListener listener) {
      super();
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      int count;
      // The same type test chooses both the list counted here and the list bound below, so they
      // cannot disagree. Example: type "scheme" with 4 scheme items gives a count of 4.
      if(StringUtils.isEqual(this.type, "scheme", true)) {
         ArrayList schemeItems = this.schemeItems;
         if(schemeItems != null) {
            count = schemeItems.size();
         } else {
            count = 0;
         }
      } else {
         ArrayList otherItems = this.otherItems;
         if(otherItems != null) {
            count = otherItems.size();
         } else {
            count = 0;
         }
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SchemeViewHolder2 schemeHolder = (SchemeViewHolder2)holder;
      SchemeItemBinding binding = schemeHolder.binding;
      JSONObject item;
      if(StringUtils.isEqual(this.type, "scheme", true)) {
         item = (JSONObject)ListUtils.getListItem(this.schemeItems, position, "get(...)");
         binding.labelText.setText(item.optString("schemename"));
         // The click target is the row's root view, so a tap anywhere on the row reports it.
         binding.getRoot().setOnClickListener(new ItemApproveClickListener(this, position, item));
      } else {
         item = (JSONObject)ListUtils.getListItem(this.otherItems, position, "get(...)");
         binding.labelText.setText(item.optString("label"));
         binding.getRoot().setOnClickListener(new ItemRejectClickListener(this, position, item));
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      LayoutInflater inflater = InflaterUtils.inflaterFor(group, "parent");
      int defaultFlag = SchemeItemBinding.defaultFlag;
      SchemeItemBinding binding = (SchemeItemBinding)DataBindingUtil.inflate(inflater, 2131558694, group, false);
      return new SchemeViewHolder2(binding);
   }

   /**
    * Writes only schemeItems, so it changes nothing shown by an adapter in non-scheme mode.
    */
   public final void setItems(List list) {
      if(this.schemeItems == null) {
         this.schemeItems = new ArrayList();
      }

      ArrayList schemeItems = this.schemeItems;
      if(schemeItems != null) {
         schemeItems.clear();
      }

      schemeItems = this.schemeItems;
      if(schemeItems != null) {
         schemeItems.addAll(list);
      }

      this.notifyDataSetChanged();
   }
}
