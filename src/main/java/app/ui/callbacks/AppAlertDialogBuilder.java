/*
 * Makes AppAlertDialog instead of AlertDialog2 by overriding newDialog; create and show reuse the
 * parent's steps and narrow the return type.
 */
package app.ui.callbacks;

import android.content.Context;

/** An {@link AlertDialogBuilder} that makes an {@link AppAlertDialog}. */
public class AppAlertDialogBuilder extends AlertDialogBuilder {

    public AppAlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    protected AppAlertDialog newDialog() {
        return new AppAlertDialog(context);
    }

    @Override
    public AppAlertDialog create() {
        // The cast holds because super.create returns the dialog that newDialog made.
        return (AppAlertDialog) super.create();
    }

    @Override
    public AppAlertDialog show() {
        return (AppAlertDialog) super.show();
    }
}
