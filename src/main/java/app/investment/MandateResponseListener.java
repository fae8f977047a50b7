/*
 * Turns the mandate reply into DetailFragment.mandateList and reports it to fragment.tracker under
 * a key that says whether any mandate came back. The status field is not checked, and any
 * exception ends the call silently.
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

public final class MandateResponseListener
implements Response.Listener {
    public final DetailFragment fragment;
    public final String requestTag;

    public MandateResponseListener(DetailFragment detailFragment, String string) {
        this.fragment = detailFragment;
        this.requestTag = string;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        Locale locale = Locale.ENGLISH;
        String time = new SimpleDateFormat(" HH:mm a", locale).format(new Date(System.currentTimeMillis()));
        String string2 = ApiUrls.mandateUrl;
        this.fragment.logApiResponse(this.requestTag, "GET REQUEST IN BODY OF URL", string, time, string2);
        try {
            // Parsed before the list is reset: a missing result object throws here and leaves the
            // old mandateList and the tracker as they were.
            JSONArray jSONArray = new JSONObject(string).optJSONObject("result").optJSONArray("data");
            this.fragment.mandateList = new ArrayList();
            // If data is missing, the list has already been reset when length() throws, so it
            // stays empty and the tracker is not updated.
            for (int i = 0; i < jSONArray.length(); ++i) {
                this.fragment.mandateList.add(jSONArray.optJSONObject(i));
            }
            if (this.fragment.mandateList.size() == 0) {
                // One empty object stands in for no mandates, so the tracker always gets at least
                // one entry; an empty data array gives size 1 under NoMandate.
                this.fragment.mandateList.add(new JSONObject());
                this.fragment.tracker.updateList("NoMandate", this.fragment.mandateList);
                return;
            }
            this.fragment.tracker.updateList("MandateBse", this.fragment.mandateList);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
