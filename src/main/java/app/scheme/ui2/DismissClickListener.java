/*
 * Closes the dialog it is attached to whenever any of its buttons is clicked, and does nothing
 * else.
 */
package app.scheme.ui2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
  public DismissClickListener() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
