/*
 * Collects a dialog's title, message, buttons and cancelable flag into a DialogParams through
 * chained setters. create then copies them into a fresh dialog made by newDialog. A subclass
 * changes the dialog class by overriding newDialog alone.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.DialogInterface;

/** Builds an {@link AlertDialog2} from its {@link #params}. */
public class AlertDialogBuilder {

    public final Context context;
    /**
     * Shared by every create call, so one builder can make several dialogs with the same settings.
     */
    public final DialogParams params = new DialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    /**
     * The only place the dialog is constructed; create relies on it for the concrete type.
     */
    protected AlertDialog2 newDialog() {
        return new AlertDialog2(context);
    }

    public AlertDialog2 create() {
        AlertDialog2 dialog = newDialog();
        // Only fields that were set are applied: a button with no text is left out, and view,
        // which has no setter here, is used only if it is set on params directly.
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        // Always applied, so a dialog is cancelable unless setCancelable(false) was called.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    public AlertDialog2 show() {
        AlertDialog2 dialog = create();
        dialog.show();
        return dialog;
    }
}
