package app.member.search;

import android.view.View;

/**
 * Close icon: behaves like cancel, reporting false and then closing the dialog.
 */
public final class CloseClickListener implements View.OnClickListener {
   public final FdConfirmRequestHandler handler;
   public final i.o_2 dialog;

   public CloseClickListener(FdConfirmRequestHandler handler, i.o_2 dialog) {
      this.handler = handler;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      Boolean confirmed = Boolean.FALSE;
      this.handler.invoke(confirmed);
      this.dialog.dismiss();
   }
}
