/*
 * Shows a row's action popup below its menu icon, with an edit entry and a delete entry whose
 * visibility follows the fragment's showClubFilter and showAllTxns flags. Both entries receive the
 * same PopupWindow, row position and row JSON, so each can act on the row and close the popup
 * itself.
 */
package app.member.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import app.databinding.CardItemBaseBinding;
import org.json.JSONObject;

public final class FdActionPopupClickListener implements View.OnClickListener {
   public final FdAdapter adapter;
   public final FdViewHolder holder;
   public final JSONObject fdJson;
   public final int position;

   public FdActionPopupClickListener(FdAdapter adapter, FdViewHolder holder, JSONObject fdJson, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.fdJson = fdJson;
      this.position = position;
   }

   public void onClick(View view) {
      CardItemBaseBinding binding = this.holder.binding;
      FdAdapter adapter = this.adapter;
      View popupView = LayoutInflater.from(adapter.context).inflate(2131558684, null);
      View editButton = (Button)popupView.findViewById(2131362066);
      View deleteButton = (Button)popupView.findViewById(2131362061);
      // The -2 arguments are WRAP_CONTENT for width and height, and true makes the popup
      // focusable.
      PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
      if (adapter.fragFd.showClubFilter) {
         editButton.setVisibility(View.VISIBLE);
      } else {
         editButton.setVisibility(View.GONE);
      }

      if (adapter.fragFd.showAllTxns) {
         deleteButton.setVisibility(View.VISIBLE);
      } else {
         deleteButton.setVisibility(View.GONE);
      }

      editButton.setOnClickListener(new FdEditClickListener(this.position, popupWindow, adapter, this.fdJson));
      deleteButton.setOnClickListener(new FdActionDialogClickListener(this.position, popupWindow, adapter, this.fdJson));
      popupWindow.setElevation(10.0F);
      // The popup opens directly below the icon, shifted 200 pixels left of its left edge.
      popupWindow.showAsDropDown(binding.ivMenu, -200, 0);
   }
}
