package app.client.profile;

import android.content.DialogInterface;

/** The OK button of a plain message dialog: closes it. */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
