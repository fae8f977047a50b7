/*
 * Opens a confirmation dialog for one ShareBondAdapter row from its action popup, then closes that
 * popup. A single ShareBondSubmitter, built from the adapter, row position and row JSON, is handed
 * to the cancel, close and delete buttons through their own listeners, so the button tapped
 * decides what the submitter is asked to do.
 */
package app.member.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatImageButton;
import com.google.android.material.button.MaterialButton;
import org.json.JSONObject;

public final class ShareBondActionDialogClickListener implements View.OnClickListener {
   public final ShareBondAdapter adapter;
   public final PopupWindow popupWindow;
   public final int position;

   public ShareBondActionDialogClickListener(int position, PopupWindow popup, ShareBondAdapter adapter, JSONObject shareBondJson) {
      this.adapter = adapter;
      this.popupWindow = popup;
      this.position = position;
      this.shareBondJson = shareBondJson;
   }
   public final JSONObject shareBondJson;

   public void onClick(View view) {
      JSONObject shareBondJson = this.shareBondJson;
      ShareBondAdapter adapter = this.adapter;
      int position = this.position;
      ShareBondSubmitter submitter = new ShareBondSubmitter(adapter, position, shareBondJson);
      Context context = adapter.context;
      app.ui.callbacks.AlertDialog2 dialog = new app.ui.callbacks.AlertDialog2(context);
      View dialogView = LayoutInflater.from(context).inflate(2131558634, null);
      dialog.setView(dialogView);
      // Only outside touches are blocked; each button listener gets the dialog along with the
      // submitter.
      dialog.setCanceledOnTouchOutside(false);
      MaterialButton deleteButton = (MaterialButton)dialogView.findViewById(2131362062);
      MaterialButton cancelButton = (MaterialButton)dialogView.findViewById(2131362049);
      AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(2131362051);
      cancelButton.setOnClickListener(new CancelSubmitListener(submitter, dialog));
      closeButton.setOnClickListener(new DismissSubmitListener(submitter, dialog));
      deleteButton.setOnClickListener(new ConfirmSubmitListener(submitter, dialog));
      dialog.show();
      // The popup is passed in only so it can be closed here, once the dialog has taken its place
      // on screen.
      this.popupWindow.dismiss();
   }
}
