/*
 * Opens the incomplete-profile onboarding screen for one row of the profile list when that row is
 * tapped. The row's JSON is read from the activity's adapter at the stored position and passed on
 * as a string extra, together with the session's domain and the activity's NSE flag.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import app.util2.UserSession;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;

import org.json.JSONObject;

public final class BseIncompleteProfileClickListener implements View.OnClickListener {
    public final BseProfileActivity activity;
    public final int position;

    public BseIncompleteProfileClickListener(BseProfileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BseProfileActivity profileActivity = activity;
        // The item is read at click time, so the adapter must still hold a JSONObject at this
        // index. A shorter list or an element of another type throws here.
        JSONObject employee = (JSONObject) profileActivity.investProfileAdapter.items.get(position);

        Intent intent = new Intent(profileActivity, IncompleteProfileNse2BseMfuActivity.class);

        UserSession userSession = profileActivity.userSession;
        // A missing session still puts the key, with a null domain.
        intent.putExtra("domain_name",
                userSession != null ? userSession.getDomainName() : null);

        intent.putExtra("result", employee.toString());
        intent.putExtra("nse2", profileActivity.isNse);
        profileActivity.startActivity(intent);
    }
}
