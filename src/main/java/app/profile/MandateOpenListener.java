/*
 * Opens the mandate form for one investment profile row when it is clicked. The row's JSON record
 * is looked up in the activity's profile adapter by the position captured at construction. It is
 * sent as a string extra named result, with profile as the navigation point.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import org.json.JSONObject;

public final class MandateOpenListener implements View.OnClickListener {
    public final NseProfileActivity activity;
    public final int position;

    public MandateOpenListener(NseProfileActivity nseProfileActivity, int position) {
        this.activity = nseProfileActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NseProfileActivity nseProfileActivity = this.activity;
        InvestProfileAdapter investProfileAdapter = nseProfileActivity.mInvestProfileAdapter;
        Object item = investProfileAdapter.items.get(this.position);
        JSONObject json = (JSONObject) item;
        Intent intent = new Intent(nseProfileActivity, NseMandateFormActivity.class);
        intent.putExtra("result", "" + json);
        intent.putExtra("fromNavigationPoint", "profile");
        nseProfileActivity.startActivity(intent);
    }
}
