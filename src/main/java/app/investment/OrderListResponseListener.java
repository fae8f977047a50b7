/*
 * Fills DetailFragment.arnList from an ARN reply and drives the ARN picker. After the progress
 * dialog closes, status 0 adds each result.data entry to arnList and its arnNo to a label list at
 * the same index; status -1 shows the server message as a toast. The finally block sets arnLayout
 * and the spinner from whatever arnList holds.
 */
package app.investment;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class OrderListResponseListener
implements Response.Listener {
    public final DetailFragment fragment;
    public final ProgressDialog progressDialog;

    public OrderListResponseListener(DetailFragment detailFragment, ProgressDialog progressDialog) {
        this.fragment = detailFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        this.progressDialog.dismiss();
        // Cleared before parsing, so failed or non-zero replies count as an empty list in finally.
        this.fragment.arnList = new ArrayList();
        ArrayList<String> arrayList = new ArrayList<String>();
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jSONArray.length(); ++i) {
                    // A non-object entry makes getJSONObject throw; earlier entries stay, and
                    // finally works from that partial list.
                    JSONObject item = jSONArray.getJSONObject(i);
                    arrayList.add(item.optString("arnNo"));
                    this.fragment.arnList.add(item);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.getActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception) {
        }
        finally {
            // The ARN picker is only shown when there is more than one entry to choose from.
            if (this.fragment.arnList.size() > 1) {
                // 0 is View.VISIBLE and 8 is View.GONE. Two entries show the layout with both
                // arnNo labels; a single entry hides it while arnList still holds that entry.
                this.fragment.arnLayout.setVisibility(0);
                DetailFragment.setArnSpinner(this.fragment, arrayList);
            } else {
                this.fragment.arnLayout.setVisibility(8);
            }
        }
    }
}
