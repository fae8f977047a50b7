package callbacks;

import android.view.View;
import android.widget.Toast;

import app.util2.ApiUrls;
import lorvabex.common.alltransactions.BseTransactionActivity;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the scheme details of the BSE form (the UCC's folios in the chosen scheme): logs the
 * call, fills folioList and the folio spinner ("New Folio" first) and hides the folio loader.
 */
public final class FolioCallback implements Response.Listener<String> {

    public final BseTransactionActivity activity;
    public final Object requestUrl;

    public FolioCallback(BseTransactionActivity activity, Object requestUrl) {
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(String response) {
        // Same time stamp format as the other BSE callbacks, e.g. " 14:05 PM".
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        activity.logAnalyticsEvent(String.valueOf(requestUrl), "GET REQUEST IN BODY OF URL", response, time,
                ApiUrls.SCHEME_DETAILS_PATH);
        ArrayList<String> folios = new ArrayList<>();
        activity.folioList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject folio = data.optJSONObject(i);
                        // Entries without a folio number are not offered.
                        if (folio != null && folio.optString("folioNo").length() > 0) {
                            folios.add(folio.optString("folioNo"));
                            activity.folioList.add(folio);
                        }
                    }
                }
            } else if (json.optInt("status") == -1) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // A body that is not JSON leaves only "New Folio" to choose.
        } finally {
            activity.binding.folioProgress.setVisibility(View.GONE);
            activity.populateFolioSpinner(folios);
        }
    }
}
