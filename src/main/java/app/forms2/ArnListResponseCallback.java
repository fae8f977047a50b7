/*
 * Parses the ARN list response for a SipFragment into the fragment's arnList (one JSON object per
 * entry) and a parallel list of their arnNo strings. The dialog is dismissed before parsing, and
 * the finally block decides whether the ARN picker is shown.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ArnListResponseCallback implements Response.Listener {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnListResponseCallback(SipFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        progressDialog.dismiss();
        SipFragment fragment = this.fragment;
        // The list is reset on every response, so a failed or non-zero status leaves an empty list
        // rather than entries from an earlier call.
        fragment.arnList = new ArrayList<>();
        ArrayList<String> arnNos = new ArrayList<>();

        try {
            JSONObject baseResp = new JSONObject(responseString);
            // Status 0 carries result.data, and status -1 carries a message shown as a toast; any
            // other status leaves the list empty.
            if (baseResp.optInt("status") == 0) {
                JSONObject resultObj = baseResp.optJSONObject("result");
                JSONArray dataArray = resultObj.optJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject obj = dataArray.getJSONObject(i);
                    String arnNo = obj.optString("arnNo");
                    arnNos.add(arnNo);
                    fragment.arnList.add(obj);
                }
            } else if (baseResp.optInt("status") == -1) {
                Toast.makeText(fragment.getActivity(), baseResp.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // This runs even after a parse error. The picker appears only with two or more ARNs: a
            // single ARN gives size 1, and the layout is hidden.
            if (fragment.arnList.size() > 1) {
                fragment.arnLayout.setVisibility(View.VISIBLE);
                SipFragment.populateArnSpinner(fragment, arnNos);
            } else {
                fragment.arnLayout.setVisibility(View.GONE);
            }
        }
    }
}
