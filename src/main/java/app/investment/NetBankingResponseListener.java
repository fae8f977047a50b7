/*
 * Logs the net-banking reply with a timestamp and URL and hides the loading dialog if showProgress
 * was set. It then rebuilds owner.netBankingList from result.data and asks the fragment to refresh
 * its payment options. The status field is not checked, and any exception is swallowed.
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

public final class NetBankingResponseListener
implements Response.Listener {
    public final BankMandateFragment owner;
    public final String requestTag;
    public final boolean showProgress;

    public NetBankingResponseListener(BankMandateFragment bankMandateFragment, String string, boolean bl) {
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
        String url = ApiUrls.netBankingUrl;
        BankMandateFragment.logApiResponse(this.owner, this.requestTag, "GET REQ contains REQ in URL", string, time, url);
        if (this.showProgress) {
            this.owner.loadingDialog.hide();
        }
        try {
            // A missing result throws here, before the reset, so the previous netBankingList
            // survives and no refresh happens.
            JSONArray jSONArray = new JSONObject(string).optJSONObject("result").optJSONArray("data");
            // If data is absent, the list is already reset when length() throws, so it stays empty
            // and refreshPaymentOptions is skipped.
            this.owner.netBankingList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); ++i) {
                this.owner.netBankingList.add(jSONArray.optJSONObject(i));
            }
            this.owner.refreshPaymentOptions();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
