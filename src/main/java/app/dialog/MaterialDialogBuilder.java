package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.callbacks.DialogParams;

/**
 * The app's Material alert: title and message in {@link #params}, one button and a cancel action.
 * create() puts the params into the dialog, shows it and returns it.
 */
public final class MaterialDialogBuilder extends MaterialAlertDialogBuilder {

    public final DialogParams params = new DialogParams();

    /** theme 0 takes the activity theme's materialAlertDialogTheme. */
    public MaterialDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    public MaterialDialogBuilder(Context context) {
        super(context);
    }

    /** The one button (positive), with its text and listener. */
    public MaterialDialogBuilder setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    /** What back or a tap outside the dialog does. */
    public MaterialDialogBuilder setCancelButton(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.view != null) {
            setView(params.view);
        }
        if (params.positiveButtonText != null) {
            setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        setCancelable(params.cancelable);
        AlertDialog dialog = super.create();
        dialog.show();
        return dialog;
    }

    @Override
    public AlertDialog show() {
        return create();
    }
}
