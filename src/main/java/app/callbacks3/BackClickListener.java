/*
 * Click listener that forwards any click to the nominee activity's onBackPressed, so the view
 * behaves like the system back key.
 */
package app.callbacks3;

import android.view.View;

import lorvabex.client.activity.NomineeAuthBseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final NomineeAuthBseActivity activity;

    public BackClickListener(NomineeAuthBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
