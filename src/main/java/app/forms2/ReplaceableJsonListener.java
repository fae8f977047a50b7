/*
 * Applies a SIP list response to the fragment. After dismissing the dialog it parses the JSON and,
 * for status 0, replaces or extends sipList with result.data, then redraws the adapter. The
 * replace flag chosen at construction decides whether old entries are dropped.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ReplaceableJsonListener implements Response.Listener {
    public final SipFragment owner;
    public final ProgressDialog dialog;
    public final boolean replace;

    public ReplaceableJsonListener(SipFragment sipFragment, ProgressDialog dialog, boolean replace) {
        this.owner = sipFragment;
        this.dialog = dialog;
        this.replace = replace;
    }

    @Override
    public final void onResponse(Object resultKey) {
        String str = (String) resultKey;
        // dialog must be non-null, since this call sits outside the try block below.
        this.dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") != 0) {
                return;
            }
            SipFragment sipFragment = this.owner;
            // Clearing happens before data is read, so with replace set an empty or missing data
            // array still leaves the list shown empty. A non-zero status returns earlier and keeps
            // the old entries.
            if (this.replace) {
                sipFragment.sipList.clear();
                SipFragment.refreshAdapter(sipFragment);
            }
            JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
            if (optJSONArray.length() <= 0) {
                return;
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                sipFragment.sipList.add(optJSONArray.optJSONObject(i));
            }
            SipFragment.refreshAdapter(sipFragment);
        } catch (Exception e) {
            Log.e("ReplaceableJsonListener", "Failed to read SIP response", e);
        }
    }
}
