/*
 * Built per row with its adapter position. On click it reads that applicant from the owning
 * PortfolioFragment's adapter list and asks the fragment's activity to open screen 47 with the
 * applicant's JSON, an animation flag and the name.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.portfolio.DetailHolder;
import app.portfolio.PortfolioFragment;

/**
 * Opens the detail screen (screen 47) for one applicant, passing the
 * applicant's data and display name.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final DetailHolder owner;
    public final int position;

    public DetailClickListener(DetailHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PortfolioFragment portfolioFragment = this.owner.fragment;
        // An out-of-range position, a missing adapter or activity, or a non-JSONObject entry
        // raises an exception that is swallowed, so the click does nothing.
        try {
            JSONObject jSONObject = (JSONObject) portfolioFragment.applicantAdapter.applicants.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("data", jSONObject.toString());
            bundle.putString("isAnimation", "true");
            bundle.putString("applicant_name", jSONObject.optString("applicantName"));
            portfolioFragment.activity.startScreen(47, bundle);
        } catch (Exception unused) {
        }
    }
}
