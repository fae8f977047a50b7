/*
 * Click listener for a top-scheme row that stores the activity it is given; its click handler
 * performs no action.
 */
package app.scheme.ui;

import android.view.View;

import lorvabex.common.topscheme.TopSchemeActivity;

import org.json.JSONObject;

public final class TopSchemeClickListener implements View.OnClickListener {
    public final TopSchemeActivity activity;

    public TopSchemeClickListener(TopSchemeActivity activity, int position, JSONObject scheme) {
       this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
       // No action on click.
    }
 }
