/*
 * Confirm button of the logout dialog. It builds an HTTPS logout URL from the stored server host,
 * API path and logout path, then sends a GET with an empty JSON body and LogoutCallback as the
 * handler.
 */
package app.elnolio;

import android.content.DialogInterface;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final BrokerActivity activity;

    public LogoutClickListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrokerActivity act = activity;
        String logoutUrl = "https://" + act.prefs.getServerHost() + act.prefs.getApiPath() + ApiUrls.LOGOUT_PATH;
        NetworkHelper.launchRequest(
                act, act.prefs, logoutUrl, HttpMethod.GET,
                new JSONObject(), AuthStage.LOGOUT, new LogoutCallback(act));
    }
}
