/*
 * Handles the string reply to BankMandateFragment's ARN lookup. It closes the progress dialog,
 * rebuilds owner.bankList from result.data and collects each entry's arnNo into a label list at
 * the same index. A status of -1 shows the server message as a toast. The layout and spinner are
 * set in finally, so they follow bankList whatever the parse did.
 */
package app.investment;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ArnListResponseListener2
implements Response.Listener {
    public final BankMandateFragment owner;
    public final ProgressDialog progressDialog;

    public ArnListResponseListener2(BankMandateFragment bankMandateFragment, ProgressDialog progressDialog) {
        this.owner = bankMandateFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        this.progressDialog.dismiss();
        // Reset before parsing, so a bad reply leaves an empty list and the finally block hides
        // the layout.
        this.owner.bankList = new ArrayList();
        ArrayList<String> arrayList = new ArrayList<String>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jSONArray.length(); ++i) {
                    JSONObject item = jSONArray.getJSONObject(i);
                    arrayList.add(item.optString("arnNo"));
                    // getJSONObject throws on a non-object entry, which ends the loop; entries
                    // already added are kept, and finally decides on that partial list.
                    this.owner.bankList.add(item);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.owner.getActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception) {
        }
        finally {
            // The ARN picker is only shown when there is more than one entry to choose from.
            if (this.owner.bankList.size() > 1) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.owner.bankLayout.setVisibility(0);
                BankMandateFragment.setArnSpinner(this.owner, arrayList);
            } else {
                this.owner.bankLayout.setVisibility(8);
            }
        }
    }
}
