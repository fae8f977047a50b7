package app.member.search;

import android.view.View;

/**
 * Cancel button: reports false, so no request is sent, then closes the dialog.
 */
public final class NegativeClickListener implements View.OnClickListener {
   public final FdConfirmRequestHandler handler;
   public final i.o_2 dialog;

   public NegativeClickListener(FdConfirmRequestHandler handler, i.o_2 dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Boolean confirmed = Boolean.FALSE;
      this.handler.invoke(confirmed);
      this.dialog.dismiss();
   }
}
