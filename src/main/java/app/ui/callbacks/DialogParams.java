/*
 * Holds the settings an AlertDialogBuilder copies into a dialog; create skips null fields, so
 * unset ones leave the dialog's defaults.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.View;

/** What an {@link AlertDialogBuilder} puts into its dialog. */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    /**
     * True unless changed, and applied to every dialog.
     */
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
