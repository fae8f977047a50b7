/*
 * On tap, fetches recommended funds for page 1 with the activity's default filter object, whatever
 * page is currently shown.
 */
package app.fund.pick;

import android.view.View;

import lorvabex.common.topscheme.ManageFundPickActivity;

public final class FetchClickListener implements View.OnClickListener {
    public final ManageFundPickActivity activity;

    public FetchClickListener(ManageFundPickActivity manageFundPickActivity) {
        this.activity = manageFundPickActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadRecommendedFunds(1, this.activity.defaultObject);
    }
}
