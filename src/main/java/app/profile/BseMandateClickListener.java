/*
 * Starts the mandate form for the tapped row of the profile list. At click time it takes the
 * JSONObject at the stored position from the activity's adapter and sends it serialized as the
 * "result" extra. The session domain and the activity's NSE flag go with it.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import app.util2.UserSession;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.common.allprofiles.BseProfileActivity;

import org.json.JSONObject;

public final class BseMandateClickListener implements View.OnClickListener {
    public final BseProfileActivity activity;
    public final int position;

    public BseMandateClickListener(BseProfileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BseProfileActivity profileActivity = activity;

        // Looked up on every click rather than cached, so it reflects the adapter's current items.
        // An index past their end throws.
        JSONObject user = (JSONObject) profileActivity.investProfileAdapter.items.get(position);

        Intent intent = new Intent(profileActivity, BseMandateFormActivity.class);

        UserSession userSession = profileActivity.userSession;
        intent.putExtra("domain_name",
                userSession != null ? userSession.getDomainName() : null);

        intent.putExtra("nse2", profileActivity.isNse);
        intent.putExtra("result", user.toString());
        profileActivity.startActivity(intent);
    }
}
