/*
 * Result handler for the logout request. It shows and hides the shared progress indicator, and
 * once any response arrives it posts a "logout" event to the activity's session events without
 * reading the response.
 */
package app.elnolio;

import lorvabex.broker.activity.BrokerActivity;

import app.util2.ResultCallback;

import app.progress.ProgressHelper;

public final class LogoutCallback implements ResultCallback {
    public final BrokerActivity activity;

    public LogoutCallback(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String result) {
        activity.sessionEvents.post("logout");
    }
}
