/*
 * Click handler for a dialog button on the fact sheet screen: it opens a login-related screen and
 * then closes the dialog.
 */
package app.factsheet.ui;

import text.StringUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.factsheet.FactSheetActivity;

public final class DomainLoginDialogListener implements View.OnClickListener {
    public final FactSheetActivity activity;
    public final AlertDialog dialog;

    public DomainLoginDialogListener(FactSheetActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FactSheetActivity factSheetActivity = activity;
        // The domainName string resource is compared with "mint" by StringUtils.equals with the
        // flag true. A match opens LoginActivity directly; anything else opens DomainActivity.
        if (!StringUtils.equals(factSheetActivity.getString(R.string.domainName), "mint", true)) {
            factSheetActivity.startActivity(new Intent(factSheetActivity, DomainActivity.class));
        } else {
            factSheetActivity.startActivity(new Intent(factSheetActivity, LoginActivity.class));
        }
        // The dialog is dismissed after startActivity on either branch.
        dialog.dismiss();
    }
}
