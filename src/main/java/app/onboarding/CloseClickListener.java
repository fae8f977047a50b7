/*
 * Click listener that closes the activity hosting the given account-opening fragment; it reads the
 * fragment's activity field at click time and does nothing when that field is null.
 */
package app.onboarding;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AccountOpeningFragment activity;

    public CloseClickListener(AccountOpeningFragment step2Fragment) {
        activity = step2Fragment;
    }


    @Override
    public void onClick(View v) {
        Activity host = activity.activity;
        if (host != null) {
            host.finish();
        }
    }
}
