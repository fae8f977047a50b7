/*
 * Handles the list of switch target schemes. Every response is first logged through the host with
 * the request URL, raw body, time and LOG_URL, and the progress dialog is closed. A status-0 reply
 * then adds each scheme to targetSchemeJsonList and calls populateTargetSchemes. Status -1 toasts
 * the server's message, other statuses do nothing, and unparsable text toasts a generic error.
 */
package app.network3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;
import app.util2.ApiUrls;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class SchemesResponseListener implements Response.Listener {
    public final SwitchFundFragment host;
    public final String url;
    public final ProgressDialog progressDialog;

    public SchemesResponseListener(SwitchFundFragment switchFundFragment, String str, ProgressDialog progressDialog) {
        this.host = switchFundFragment;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String responseString = (String) obj;
        Date date = new Date(System.currentTimeMillis());
        // Formats 24-hour time with a leading space and an AM/PM marker: 2:05 pm gives " 14:05
        // PM".
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String url = ApiUrls.LOG_URL;
        String url2 = this.url;
        this.host.logSwitchEvent(url2, "GET REQ CONTAINS URL IN REQ", responseString, format, url);
        // Dismissed before parsing, so the dialog closes on every path, including errors.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(responseString);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("schemes");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Entries are appended without clearing the list, so earlier entries remain.
                    this.host.targetSchemeJsonList.add(jSONArray.optJSONObject(i));
                }
                SwitchFundFragment.populateTargetSchemes(this.host);
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.host.clientActivity, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.host.clientActivity, this.host.clientActivity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        }
    }
}
