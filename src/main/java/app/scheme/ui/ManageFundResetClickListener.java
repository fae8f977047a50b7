/*
 * Click handler on a scheme group's icon that restarts ManageFundPickActivity's recommended-fund
 * list for that group. It clears topSchemes and sets currentPage to 1 before loadRecommendedFunds
 * runs with offset 0.
 */
package app.scheme.ui;

import android.view.View;

import lorvabex.common.topscheme.ManageFundPickActivity;

import org.json.JSONObject;

public final class ManageFundResetClickListener implements View.OnClickListener {
    public final ManageFundPickActivity activity;

    public final JSONObject scheme;

    public ManageFundResetClickListener(ManageFundPickActivity activity, JSONObject scheme) {
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public final void onClick(View it) {
        activity.topSchemes.clear();
        activity.currentPage = 1;
        activity.loadRecommendedFunds(0, scheme);
    }
}
