/*
 * Confirm button of the scheme selection dialog: copies the chosen scheme name into schemeNameText
 * and closes the dialog.
 */
package app.network3;

import android.app.Dialog;
import android.view.View;

public final class SelectDialogConfirmListener implements View.OnClickListener {
    public final OrderFragment host;
    public final Dialog dialog;

    public SelectDialogConfirmListener(OrderFragment orderFragment, Dialog dialog) {
        this.host = orderFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderFragment orderFragment = this.host;
        // An empty selectedSchemeName leaves the shown text as it was, and the dialog is dismissed
        // in both cases.
        if (!orderFragment.selectedSchemeName.equals("")) {
            orderFragment.schemeNameText.setText(orderFragment.selectedSchemeName);
        }
        this.dialog.dismiss();
    }
}
