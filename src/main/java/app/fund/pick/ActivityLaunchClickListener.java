/*
 * Sends the user from the search-scheme screen to one of two screens on click: the login screen
 * when the configured flavour string matches "mint", the domain screen otherwise. After either
 * launch, the dialog passed in is dismissed.
 */
package app.fund.pick;

import app.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.topscheme.SearchSchemeActivity;
import kotlin.text.StringsKt;

/**
 * Opens the login screen when the configured string is "mint", the domain screen otherwise,
 * then closes the dialog.
 */
public final class ActivityLaunchClickListener implements View.OnClickListener {

    public final SearchSchemeActivity activity;
    public final AlertDialog dialog;

    public ActivityLaunchClickListener(SearchSchemeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The third argument makes the match ignore case, so "Mint" or "MINT" also lead to login.
        if (StringsKt.equals(activity.getString(R.string.p9_brand_flavour), "mint", true)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DomainActivity.class);
            activity.startActivity(intent);
        }

        dialog.dismiss();
    }

}
