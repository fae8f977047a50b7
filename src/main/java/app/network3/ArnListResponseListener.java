/*
 * Handles the reply to the ARN list request. It dismisses the progress dialog and rebuilds the
 * host's arnList of JSON rows alongside a parallel list of arnNo strings. It then shows the broker
 * picker only when more than one ARN came back.
 */
package app.network3;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements Response.Listener {
    public final SwitchFundFragment host;
    public final ProgressDialog dialog;

    public ArnListResponseListener(SwitchFundFragment redeemFragment, ProgressDialog progressDialog) {
        this.host = redeemFragment;
        this.dialog = progressDialog;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        this.dialog.dismiss();
        SwitchFundFragment redeemFragment = this.host;
        // arnList is replaced before parsing, so rows from an earlier reply never remain, and
        // arrayList holds the arnNo values in the same order for the spinner.
        redeemFragment.arnList = new ArrayList();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data object throws a NullPointerException, which the empty
                // catch swallows, and the finally block still runs.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i10 = 0; i10 < optJSONArray.length(); i10++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i10);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    redeemFragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(redeemFragment.getContext(), jSONObject.optString("message"), 0).show();
            }
        } catch (Exception unused) {
        } finally {
            // Runs on success, error status and parse failure alike. With zero or one ARN the
            // broker row is hidden; with two or more it is shown and filled, e.g. three rows give
            // a three-item spinner.
            if (redeemFragment.arnList.size() <= 1) {
                redeemFragment.brokerLayout.setVisibility(8);
            } else {
                redeemFragment.brokerLayout.setVisibility(0);
                SwitchFundFragment.populateArnSpinner(redeemFragment, arrayList);
            }
        }
    }
}
