/*
 * Starts the document upload for one row of the document list, passing the row's position and JSON
 * item to the submit activity with the document kind "signature".
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import org.json.JSONObject;

public final class SignatureClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created at bind time.
     */
    public final int position;
    public final JSONObject item;
    public final BrokerBse_DocSubmitActivity activity;

    public SignatureClickListener(BrokerBse_DocSubmitActivity activity, int position, JSONObject item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        JSONObject item = this.item;
        activity.launchDocUpload(position, item, "signature");
    }
}
