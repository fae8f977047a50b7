/*
 * Click handler for one cheque row. It passes the row position and JSON item captured at bind time
 * to the activity's launchDocUpload, tagged "cheque". The captured position is not refreshed if
 * rows later move.
 */
package app.onboarding;

import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import org.json.JSONObject;

public final class ChequeClickListener implements View.OnClickListener {
    public final BrokerBse_DocSubmitActivity activity;
    public final JSONObject item;
    public final int position;

    public ChequeClickListener(BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity, int i, JSONObject jSONObject) {
        this.activity = brokerBse_DocSubmitActivity;
        this.position = i;
        this.item = jSONObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        JSONObject jSONObject = this.item;
        BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = this.activity;
        brokerBse_DocSubmitActivity.launchDocUpload(i, jSONObject, "cheque");
    }
}
