/*
 * Handles the investment list reply for BankMandateFragment. It logs the reply through the
 * fragment's static logApiResponse with a timestamp and the investment URL, then closes the
 * optional progress dialog. On status 0, it appends every result.data entry to owner.itemList and
 * calls populateList; other statuses do nothing.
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

public final class InvestmentListResponseListenerOwner
implements Response.Listener {
    public final BankMandateFragment owner;
    public final ProgressDialog progressDialog;
    public final String requestTag;

    public InvestmentListResponseListenerOwner(BankMandateFragment bankMandateFragment, String string, ProgressDialog progressDialog) {
        this.owner = bankMandateFragment;
        this.requestTag = string;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        Locale locale = Locale.ENGLISH;
        String time = new SimpleDateFormat(" HH:mm a", locale).format(new Date(System.currentTimeMillis()));
        String url = ApiUrls.investmentUrl;
        BankMandateFragment.logApiResponse(this.owner, this.requestTag, "GET REQ Contains REQ in URL", string, time, url);
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                // getJSONArray throws when data is absent, so that case ends in the toast rather
                // than in an empty list.
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); ++i) {
                    // Nothing here clears itemList first, so entries add to any already present.
                    this.owner.itemList.add(jSONArray.optJSONObject(i));
                }
                this.owner.populateList();
                return;
            }
            return;
        }
        catch (Exception exception) {
            // owner.dialogHelper serves as the Context for both the toast and the string lookup.
            Toast.makeText(this.owner.dialogHelper, this.owner.dialogHelper.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
