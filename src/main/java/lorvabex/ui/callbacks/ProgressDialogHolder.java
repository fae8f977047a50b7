package lorvabex.ui.callbacks;

import android.app.Dialog;
import android.content.Context;

import app.progress.ProgressHelper;
import lorvabex.activity.AppApplication;

/**
 * A screen's own progress dialog: show(...) opens it with a message, getDialog().dismiss() closes
 * it. The first argument of show is the indicator's style or drawable, which the app's loading
 * indicator does not need.
 */
public final class ProgressDialogHolder {

    private Dialog dialog;

    /**
     * The dialog of the last show. Before the first show it is a dialog that was never shown, so
     * getDialog().dismiss() on an error path that came before show() does nothing.
     */
    public Dialog getDialog() {
        if (dialog == null && AppApplication.getApp() != null) {
            dialog = new Dialog(AppApplication.getApp());
        }
        return dialog;
    }

    public Dialog get() {
        return getDialog();
    }

    public Dialog currentDialog() {
        return getDialog();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the dialog if it is open. */
    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the window's activity is already gone
            }
        }
    }

    public void dismiss() {
        hide();
    }

    public void show(int indicatorRes, Context context, String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = ProgressHelper.build(context, message);
        if (ProgressHelper.findActivity(context) != null && !ProgressHelper.findActivity(context).isFinishing()) {
            dialog.show();
        }
    }

    public void showProgress(int indicatorRes, Context context, String message) {
        show(indicatorRes, context, message);
    }

    public void showDialog(int indicatorRes, Context context, String message) {
        show(indicatorRes, context, message);
    }

    public void showMessage(int indicatorRes, Context context, String message) {
        show(indicatorRes, context, message);
    }

    public void showLoading(int indicatorRes, Context context, String message) {
        show(indicatorRes, context, message);
    }
}
