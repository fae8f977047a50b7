package app.scheme.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.R;
import app.ui.callbacks.AlertDialog2;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;

/*
 * Click listener that navigates to login or domain screen based on app mode.
 * Dismisses the dialog after navigation.
 */
public final class ModeNavigationClickListener implements View.OnClickListener {

    public final Context context;
    public final AlertDialog2 dialog;

    /**
     * @param context context for navigation
     * @param dialog  dialog to dismiss after navigation
     */
    public ModeNavigationClickListener(Context context, AlertDialog2 dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context ctx = context;
        // The mode comes from the app_mode string resource and is compared ignoring case, so
        // "Mint" or "MINT" also lead to LoginActivity.
        boolean bool = ctx.getString(R.string.app_mode).equalsIgnoreCase("mint");
        if (!bool) {
            ctx.startActivity(new Intent(ctx, DomainActivity.class));
        } else {
            ctx.startActivity(new Intent(ctx, LoginActivity.class));
        }
        // The dialog is dismissed after the next screen starts in either branch. If startActivity
        // throws, the dialog stays open.
        dialog.dismiss();
    }
}
