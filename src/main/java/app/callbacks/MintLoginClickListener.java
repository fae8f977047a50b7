/*
 * Click listener that starts LoginActivity when the brand flavour string is exactly "mint" and
 * DomainActivity otherwise, then dismisses the dialog. The intent's context is the fragment's
 * primaryContext when that is set, else its fallbackContext.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.ui.callbacks.AlertDialog2;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;

public final class MintLoginClickListener implements View.OnClickListener {

    public final ReloadableFragment fragment;
    public final AlertDialog2 dialog;

    public MintLoginClickListener(ReloadableFragment reloadableFragment, AlertDialog2 alertDialog2) {
        this.fragment = reloadableFragment;
        this.dialog = alertDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReloadableFragment reloadableFragment = this.fragment;
        // This comparison is case-sensitive, so a flavour of "Mint" leads to DomainActivity.
        if (!reloadableFragment.getString(R.string.p9_brand_flavour).equals("mint")) {
            if (reloadableFragment.primaryContext != null) {
                reloadableFragment.startActivity(new Intent(reloadableFragment.primaryContext, (Class<?>) DomainActivity.class));
            } else {
                reloadableFragment.startActivity(new Intent(reloadableFragment.fallbackContext, (Class<?>) DomainActivity.class));
            }
        } else if (reloadableFragment.primaryContext != null) {
            reloadableFragment.startActivity(new Intent(reloadableFragment.primaryContext, (Class<?>) LoginActivity.class));
        } else {
            reloadableFragment.startActivity(new Intent(reloadableFragment.fallbackContext, (Class<?>) LoginActivity.class));
        }
        // The dialog is dismissed after startActivity in every branch.
        this.dialog.dismiss();
    }
}
