package app.ui.callbacks;

import android.content.Context;

/** An {@link AlertDialog2} made by {@link AppAlertDialogBuilder}. */
public class AppAlertDialog extends AlertDialog2 {

    public AppAlertDialog(Context context) {
        super(context);
    }
}
