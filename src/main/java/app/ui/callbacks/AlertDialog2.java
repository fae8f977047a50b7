package app.ui.callbacks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog: an AppCompat AlertDialog, made by {@link AlertDialogBuilder}. */
public class AlertDialog2 extends AlertDialog {

    public AlertDialog2(Context context) {
        super(context);
    }

    public AlertDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
