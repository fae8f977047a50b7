package nfo.callbacks;

import android.view.View;

import lorvabex.common.nfo.NfoActivity;

/**
 * Handles back button click navigation.
 */
public final class BackClickListener implements View.OnClickListener {

    public final NfoActivity activity;

    /**
     * Keeps the activity so the click can be forwarded to it.
     */
    public BackClickListener(NfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // reads a static field so NfoActivity is initialised
        int i = NfoActivity.initMarker;

        // Routes the click through the activity's normal back handling.
        activity.onBackPressed();
    }
}
