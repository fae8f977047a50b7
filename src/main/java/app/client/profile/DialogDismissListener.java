package app.client.profile;

import android.app.AlertDialog;
import android.view.View;

/** Submit of the tax statement dialog: closes it and downloads the statement for the choices. */
public final class DialogDismissListener implements View.OnClickListener {
    public final FormFragment fragment;
    public final AlertDialog dialog;

    public DialogDismissListener(FormFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (fragment.isAdded()) {
            fragment.downloadTaxStatement();
        }
    }
}
