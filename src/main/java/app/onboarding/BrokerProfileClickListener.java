/*
 * Click listener tied to a BrokerBse_ProfileBrokerActivity, of whose constructor arguments only
 * the activity reference is stored.
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import org.json.JSONObject;

public final class BrokerProfileClickListener implements View.OnClickListener {

	public final BrokerBse_ProfileBrokerActivity activity;

	public BrokerProfileClickListener(BrokerBse_ProfileBrokerActivity activity, int index, JSONObject item) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// No action on click.
	}
}
