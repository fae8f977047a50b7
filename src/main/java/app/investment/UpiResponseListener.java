/*
 * Logs the UPI reply with a timestamp and URL, hides the loading dialog when showProgress is set,
 * and rebuilds owner.upiList from result.data. The status field is not checked, and any parse
 * failure is swallowed.
 */
package app.investment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util2.ApiUrls;
import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public final class UpiResponseListener
implements Response.Listener {
    public final BankMandateFragment owner;
    public final String requestTag;
    public final boolean showProgress;

    public UpiResponseListener(BankMandateFragment bankMandateFragment, String string, boolean bl) {
        this.owner = bankMandateFragment;
        this.requestTag = string;
        this.showProgress = bl;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        Locale locale = Locale.ENGLISH;
        long l = System.currentTimeMillis();
        String time = new SimpleDateFormat(" HH:mm a", locale).format(new Date(l));
        String url = ApiUrls.upiUrl;
        BankMandateFragment.logApiResponse(this.owner, this.requestTag, "GET REQ contains REQ in URL", string, time, url);
        if (this.showProgress) {
            this.owner.loadingDialog.hide();
        }
        try {
            // A missing result throws before the reset, leaving the old upiList in place; a
            // missing data array throws after it, leaving the list empty.
            JSONArray jSONArray = new JSONObject(string).optJSONObject("result").optJSONArray("data");
            this.owner.upiList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); ++i) {
                this.owner.upiList.add(jSONArray.optJSONObject(i));
            }
            if (this.owner.upiList.size() == 0) {
                // An empty reply becomes one empty JSONObject, so upiList has at least one entry
                // after any successful parse.
                this.owner.upiList.add(new JSONObject());
                return;
            }
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
