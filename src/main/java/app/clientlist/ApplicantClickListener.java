/*
 * Opens screen 18 through the owning fragment's host when an applicant row is clicked. It sends
 * the applicant's name and appid from the row's JSON, and optString gives empty strings for
 * missing keys.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;
import app.investor.FolioFragment;

public final class ApplicantClickListener implements View.OnClickListener {
    public final FolioFragment owner;
    public final JSONObject applicant;

    public ApplicantClickListener(FolioFragment folioFragment, JSONObject applicant) {
        this.owner = folioFragment;
        this.applicant = applicant;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("applicant_name", this.applicant.optString("applicantName"));
        bundle.putString("appid", this.applicant.optString("appid"));

        owner.host.openScreen(18, bundle);
    }
}
