/*
 * Receives the investment list reply for DetailFragment, logs it with a timestamp and the
 * investment URL, then closes the optional progress dialog. On status 0, each result.data entry is
 * appended to fragment.itemList and populateList redraws; any other status changes nothing.
 */
package app.investment;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.ApiUrls;
import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class InvestmentListResponseListener
implements Response.Listener {
    public final DetailFragment fragment;
    public final ProgressDialog progressDialog;
    public final String requestTag;

    public InvestmentListResponseListener(DetailFragment detailFragment, String string, ProgressDialog progressDialog) {
        this.fragment = detailFragment;
        this.requestTag = string;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        Locale locale = Locale.ENGLISH;
        // English locale, so 14:05 becomes " 14:05 PM", with the leading space kept.
        String time = new SimpleDateFormat(" HH:mm a", locale).format(new Date(System.currentTimeMillis()));
        String string2 = ApiUrls.investmentUrl;
        this.fragment.logApiResponse(this.requestTag, "GET REQ CONTAINS URL IN REQ", string, time, string2);
        // Null is allowed here; the dialog is only dismissed when one was passed in.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); ++i) {
                    // Appended to what itemList already holds; a non-object entry is added as null
                    // by optJSONObject.
                    this.fragment.itemList.add(jSONArray.optJSONObject(i));
                }
                this.fragment.populateList();
                return;
            }
            return;
        }
        catch (Exception exception) {
            // Reached on malformed JSON, a missing result object, or a missing data array, which
            // getJSONArray reports by throwing.
            Toast.makeText(this.fragment.appContext, this.fragment.appContext.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
