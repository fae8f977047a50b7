/*
 * Click listener that forwards a tap to the fund-pick activity's back handling, so the view acts
 * like the system back press.
 */
package app.fund.pick;

import android.view.View;

import lorvabex.common.topscheme.ManageFundPickActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ManageFundPickActivity activity;

    public BackClickListener(ManageFundPickActivity manageFundPickActivity) {
        this.activity = manageFundPickActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
