/*
 * Opens a confirmation dialog for one row from the action popup, then closes that popup. A single
 * FdConfirmRequestHandler, bound to the adapter, row position and row JSON, is shared by the
 * cancel, close and delete buttons, so the button tapped decides whether the delete request goes
 * out.
 */
package app.member.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatImageButton;
import com.google.android.material.button.MaterialButton;
import org.json.JSONObject;

public final class FdActionDialogClickListener implements View.OnClickListener {
   public final FdAdapter adapter;
   public final PopupWindow popupWindow;
   public final int position;
   public final JSONObject fdJson;

   public FdActionDialogClickListener(int position, PopupWindow popup, FdAdapter adapter, JSONObject fdJson) {
      this.adapter = adapter;
      this.popupWindow = popup;
      this.position = position;
      this.fdJson = fdJson;
   }

   public void onClick(View view) {
      JSONObject fdJson = this.fdJson;
      FdAdapter adapter = this.adapter;
      int position = this.position;
      FdConfirmRequestHandler handler = new FdConfirmRequestHandler(adapter, position, fdJson);
      Context context = adapter.context;
      androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
      View dialogView = LayoutInflater.from(context).inflate(2131558634, null);
      dialog.setView(dialogView);
      // Only outside touches are blocked; each of the three buttons answers the handler and then
      // dismisses the dialog itself.
      dialog.setCanceledOnTouchOutside(false);
      MaterialButton deleteButton = (MaterialButton)dialogView.findViewById(2131362062);
      MaterialButton cancelButton = (MaterialButton)dialogView.findViewById(2131362049);
      AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(2131362051);
      cancelButton.setOnClickListener(new NegativeClickListener(handler, dialog));
      closeButton.setOnClickListener(new CloseClickListener(handler, dialog));
      // Cancel and close answer false and only delete answers true, so the request can start
      // solely from this button.
      deleteButton.setOnClickListener(new PositiveClickListener(handler, dialog));
      dialog.show();
      // The popup is passed in only so it can be closed here, once the dialog has taken its place
      // on screen.
      this.popupWindow.dismiss();
   }
}
