/*
 * Opens a detail screen for a tapped asset. The view's tag, a JSON string, goes into a Bundle as
 * "data", along with an animation flag and an applicant name. The host ClientActivity then opens
 * fragment 31 with that Bundle.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class OpenDetailClickListener implements View.OnClickListener {

    public final FundListAdapter adapter;

    public OpenDetailClickListener(FundListAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onClick(View v) {
        // Any failure is swallowed and the tap does nothing, such as a host that is not a
        // ClientActivity or a tag that is not valid JSON.
        try {

            ClientActivity activity = (ClientActivity) adapter.activity;
            Bundle bundle = new Bundle();
            String data = (String) v.getTag();
            JSONObject assetObject = new JSONObject(data);

            bundle.putString("data", data);
            bundle.putString("isAnimation", "true");
            if(assetObject.has("name")) {
                bundle.putString("applicant_name", assetObject.optString("name"));
            }else {
                bundle.putString("applicant_name", assetObject.optString("applicantName"));
            }
            bundle.putString("applicant_name", adapter.applicantName);
            activity.openFragment(31, bundle);
        } catch (Exception ignored) {

        }
    }
}
