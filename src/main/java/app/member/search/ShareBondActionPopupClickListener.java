/*
 * Shows a ShareBondAdapter row's action popup below its menu icon, with edit and delete entries
 * whose visibility follows the fragment's showFilterBar and showBanner flags. Both entries receive
 * the same PopupWindow, row position and row JSON, so each can act on the row and close the popup
 * itself.
 */
package app.member.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import app.databinding.ItemShareBondBinding;
import org.json.JSONObject;

public final class ShareBondActionPopupClickListener implements View.OnClickListener {
   public final ShareBondAdapter adapter;
   public final ShareBondViewHolder holder;
   public final JSONObject shareBondJson;
   public final int position;

   public ShareBondActionPopupClickListener(ShareBondAdapter adapter, ShareBondViewHolder holder, JSONObject shareBondJson, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.shareBondJson = shareBondJson;
      this.position = position;
   }

   public void onClick(View view) {
      ItemShareBondBinding binding = this.holder.binding;
      ShareBondAdapter adapter = this.adapter;
      View popupView = LayoutInflater.from(adapter.context).inflate(2131558684, null);
      View editButton = (Button)popupView.findViewById(2131362066);
      View deleteButton = (Button)popupView.findViewById(2131362061);
      // The -2 arguments are WRAP_CONTENT for width and height, and true makes the popup
      // focusable.
      PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
      if (adapter.fragment.showFilterBar) {
         editButton.setVisibility(View.VISIBLE);
      } else {
         editButton.setVisibility(View.GONE);
      }

      if (adapter.fragment.showBanner) {
         deleteButton.setVisibility(View.VISIBLE);
      } else {
         deleteButton.setVisibility(View.GONE);
      }

      // Listeners are attached to both entries even when one is hidden; a GONE button receives no
      // taps.
      editButton.setOnClickListener(new ShareBondEditClickListener(this.position, popupWindow, adapter, this.shareBondJson));
      deleteButton.setOnClickListener(new ShareBondActionDialogClickListener(this.position, popupWindow, adapter, this.shareBondJson));
      popupWindow.setElevation(10.0F);
      // The popup opens directly below the icon, shifted 200 pixels left of its left edge.
      popupWindow.showAsDropDown(binding.ivMenu, -200, 0);
   }
}
