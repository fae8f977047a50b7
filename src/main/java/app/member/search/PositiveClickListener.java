/*
 * Handles the delete button: it answers the shared handler with true, which sends the delete
 * request unless the handler's role check stops it, then dismisses the dialog.
 */
package app.member.search;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {
   public final FdConfirmRequestHandler handler;
   public final androidx.appcompat.app.AlertDialog dialog;

   public PositiveClickListener(FdConfirmRequestHandler handler, androidx.appcompat.app.AlertDialog dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Boolean confirmed = Boolean.TRUE;
      this.handler.invoke(confirmed);
      this.dialog.dismiss();
   }
}
