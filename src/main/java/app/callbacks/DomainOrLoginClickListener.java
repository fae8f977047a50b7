/*
 * Click listener that opens either the login screen or the domain screen, chosen by the app's
 * brand-flavour string resource, then dismisses the dialog it belongs to.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import kotlin.text.StringsKt;

public final class DomainOrLoginClickListener implements View.OnClickListener {
    public final BaseOwnerFragment fragment;
    public final AlertDialog dialog;

    public DomainOrLoginClickListener(BaseOwnerFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BaseOwnerFragment fragment = this.fragment;
        // The match ignores case, so "mint" or "MINT" open LoginActivity; any other value opens
        // DomainActivity.
        boolean matchesMint = StringsKt.equals(fragment.getString(R.string.p9_brand_flavour), "mint", true);
        if (matchesMint) {
            Intent intent = new Intent(fragment.brokerActivity, (Class<?>) LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent2 = new Intent(fragment.brokerActivity, (Class<?>) DomainActivity.class);
            fragment.startActivity(intent2);
        }
        // Dismissal comes after startActivity in both branches, so the dialog closes whichever
        // screen is launched.
        this.dialog.dismiss();
    }
}
