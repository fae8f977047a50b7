/*
 * Handles the cancel button of the delete confirmation: it answers the shared handler with false,
 * which sends nothing, then dismisses the dialog.
 */
package app.member.search;

import android.view.View;

public final class NegativeClickListener implements View.OnClickListener {
   public final FdConfirmRequestHandler handler;
   public final androidx.appcompat.app.AlertDialog dialog;

   public NegativeClickListener(FdConfirmRequestHandler handler, androidx.appcompat.app.AlertDialog dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Boolean confirmed = Boolean.FALSE;
      this.handler.invoke(confirmed);
      this.dialog.dismiss();
   }
}
