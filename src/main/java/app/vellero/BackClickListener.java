/*
 * Forwards a view click to the held screen's back-press handling, so the button acts as the system
 * back key would.
 */
package app.vellero;

import android.view.View;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

public final class BackClickListener implements android.view.View.OnClickListener {

    public final VelleRoActivity activity;

    public BackClickListener(VelleRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = VelleRoActivity.DEFAULT_VALUE;
        activity.onBackPressed();
    }
}
