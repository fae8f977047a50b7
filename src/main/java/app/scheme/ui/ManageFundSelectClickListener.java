/*
 * Click handler on a scheme group row that passes the row's JSON object, captured when the row was
 * bound, to ManageFundPickActivity.openFactSheet; it touches no other activity state.
 */
package app.scheme.ui;

import android.view.View;

import lorvabex.common.topscheme.ManageFundPickActivity;

import org.json.JSONObject;

public final class ManageFundSelectClickListener implements View.OnClickListener {
    public final ManageFundPickActivity activity;

    public final JSONObject scheme;

    public ManageFundSelectClickListener(ManageFundPickActivity activity, JSONObject scheme) {
        this.activity = activity;
        this.scheme = scheme;
    }

    @Override
    public final void onClick(View it) {
        JSONObject scheme = this.scheme;
        activity.openFactSheet(scheme);
    }
}
