/*
 * Click handler that runs the AppLockOptionActivity's back handling and then calls finish on it,
 * in that order, closing the screen.
 */
package app.lock;

import android.view.View;

import lorvabex.common.lock.AppLockOptionActivity;

public final class BackButtonListener implements View.OnClickListener {
    public final AppLockOptionActivity activity;

    public BackButtonListener(AppLockOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
