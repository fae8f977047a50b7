/*
 * Handles a tap on a profile's nominee action, branching on the activity's NSE flag. When the flag
 * is false, the profile JSON goes as a string extra to the BSE nominee authentication screen, and
 * the profile activity closes. When it is true, the profile must hold an "nseInvestid". If the
 * re-authentication check then returns false, the id and the selected user are posted to one of
 * two session-based URLs, with a BrokerSessionFragment built on the activity as the response
 * listener.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.HttpMethod;
import app.util2.AuthStage;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.common.allprofiles.BseProfileActivity;

import org.json.JSONObject;

public final class BseNomineeClickListener2 implements View.OnClickListener {
    public final BseProfileActivity activity;
    public final JSONObject profileJson;

    public BseNomineeClickListener2(
            BseProfileActivity activity,
            int position,
            JSONObject profileJson) {
        this.activity = activity;
        this.profileJson = profileJson;
    }

    @Override
    public void onClick(View v) {
        BseProfileActivity profileActivity = activity;

        if (!profileActivity.isNse) {
            Intent intent = new Intent(profileActivity, NomineeAuthBseActivity.class);
            // String.valueOf turns a null profile into the text "null" instead of throwing.
            intent.putExtra("resultBse", String.valueOf(profileJson));
            profileActivity.startActivity(intent);
            // Finishing right after starting takes the profile list off the back stack, so going
            // back from the nominee screen does not return here.
            profileActivity.finish();

        } else {
            // A missing key yields the null fallback and skips the request. An empty string is not
            // null and still goes through.
            String nseInvestId =
                    profileJson.optString("nseInvestid", null);

            if (nseInvestId != null) {
                UserSession userSession = profileActivity.userSession;
                assert userSession != null;

                // Nothing is sent when checkReAuth returns true.
                if (!AppUtils.checkReAuth(profileActivity, userSession)) {
                    // Any exception while building the URL or parameters, or while launching the
                    // request, is caught and dropped, so the tap then has no visible effect.
                    try {
                        String url;
                        // Only a broker whose client object is empty gets the broker endpoint.
                        // Every other user, broker or not, gets the plain invest path. Both URLs
                        // join https, the domain, the base path and the endpoint.
                        if (profileActivity.userSession != null &&
                                "broker".equals(profileActivity.userSession.getUserType()) &&
                                profileActivity.userSession.getClientObject().length() == 0) {

                            String domain = profileActivity.userSession != null
                                    ? profileActivity.userSession.getDomainName()
                                    : null;

                            url = "https://" + domain +
                                    profileActivity.userSession.getBasePath() +
                                    ApiUrls.nseInvestBrokerPath;

                        } else {
                            String domain = profileActivity.userSession != null
                                    ? profileActivity.userSession.getDomainName()
                                    : null;

                            url = "https://" + domain +
                                    profileActivity.userSession.getBasePath() +
                                    ApiUrls.nseInvestPath;
                        }

                        JSONObject params = new JSONObject();
                        params.put("nseInvestid", nseInvestId);
                        params.put("selectedUser", SessionUtils.getSelectedUser(profileActivity.userSession));

                        BrokerSessionFragment listener =
                                new BrokerSessionFragment(profileActivity);

                        UserSession session = profileActivity.userSession;
                        if (session != null) {
                            NetworkHelper.launchRequest(
                                    profileActivity,
                                    session,
                                    url,
                                    HttpMethod.POST,
                                    params,
                                    AuthStage.AFTER_LOGIN,
                                    listener
                            );
                        }

                    } catch (Exception ignored) {}
                }
            }
        }
    }
}
