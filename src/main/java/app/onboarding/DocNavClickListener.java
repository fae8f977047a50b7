/*
 * Handles a click according to an integer tag, casting the single Object field to the target that
 * the tag implies. Tag 0 opens the upload screen for a birth certificate from the document-submit
 * activity. Tag 1 performs back on a pre-cheque activity. Any other tag moves a capital gain
 * report fragment to the previous financial year.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;

import app.network.CapitalGainReportFragment;

public final class DocNavClickListener implements View.OnClickListener {

    public final int type;

    public final Object bseDocSubmitActivity;

    public DocNavClickListener(int i, Object obj) {
        this.type = i;
        this.bseDocSubmitActivity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int docSubmitDefault = BrokerBse_DocSubmitActivity.DEFAULT_VALUE;
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) this.bseDocSubmitActivity;
                Intent intent = new Intent(activity, VelleRoActivity.class);
                intent.putExtra("type", "birthCertificate");
                intent.putExtra("appid", activity.appId);
                // The app id goes along with the upload. Request code 4 is the value the
                // activity's result handler receives for this upload.
                activity.startActivityForResult(intent, 4);
                return;
            // Back is delegated to the activity's own onBackPressed, so it follows whatever that
            // activity does on back.
            case 1:
                int preChequeDefault = PreChequeActivity.DEFAULT_VALUE;
                ((PreChequeActivity) this.bseDocSubmitActivity).onBackPressed();
                return;
            // Every tag other than 0 and 1 ends up here.
            default:
                ((CapitalGainReportFragment) this.bseDocSubmitActivity).changeFinancialYear("prev");
                return;
        }
    }
}
