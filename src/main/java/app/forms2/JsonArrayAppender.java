/*
 * Handles a string response for the SIP fragment. It dismisses an optional progress dialog, reads
 * result.data from the JSON, appends every entry to itemList and then calls refreshList. itemList
 * is never cleared here, so repeated responses accumulate.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class JsonArrayAppender implements Response.Listener {
    public final SipFragment owner;
    public final ProgressDialog dialog;

    public JsonArrayAppender(SipFragment sipFragment, ProgressDialog dialog) {
        this.owner = sipFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object resultKey) {
        String str = (String) resultKey;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt yields 0 when status is absent, so such a response is treated like status 0;
            // any other value leaves the list untouched.
            if (jSONObject.optInt("status") != 0) {
                return;
            }
            // A missing result or data gives null, and the resulting NullPointerException is
            // caught and logged below with nothing appended.
            JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
            int length = optJSONArray.length();
            SipFragment sipFragment = this.owner;
            for (int i = 0; i < length; i++) {
                sipFragment.itemList.add(optJSONArray.optJSONObject(i));
            }
            sipFragment.refreshList();
        } catch (Exception e) {
            Log.e("JsonArrayAppender", "Could not read list response", e);
        }
    }
}
