/*
 * Handles the fund-scheme reply for the SWP screen. It logs the reply through the host with tag,
 * time and scheme URL, then hides the progress indicator. It then adds each data row to the host's
 * accountList and opens the account selection dialog.
 */
package app.network3;

import android.content.Context;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util2.ApiUrls;

import com.android.volley.Response;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FundSchemesResponseListener implements Response.Listener {
    public final SwpFragment host;
    public final String requestTag;

    public FundSchemesResponseListener(String requestTag, SwpFragment swpFragment) {
        this.host = swpFragment;
        this.requestTag = requestTag;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNull(response);
        // The time format gives a leading space, e.g. " 09:30 AM", the same form
        // FrequencyResponseListener2 logs.
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        String url = ApiUrls.fundSchemesUrl;
        Intrinsics.checkNotNullExpressionValue(url, "GET_FUND_SCHEAMES");
        SwpFragment swpFragment = this.host;
        // Logging comes before parsing, so even unreadable replies are recorded.
        swpFragment.logSwpEvent(requestTag, "GET REQ CONTAINS URL IN REQ", response, time, url);
        ProgressHelper.hide();
        try {
            JSONObject json = new JSONObject(response);
            // A nonzero status shows nothing and leaves accountList and the dialog untouched.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                // getJSONArray throws when data is missing, which ends in the error toast rather
                // than an empty dialog.
                JSONArray data = result.getJSONArray("data");
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    // Rows are appended without clearing, so repeated responses accumulate. A null
                    // accountList throws, and the catch below shows an error toast.
                    ArrayList arrayList = swpFragment.accountList;
                    Intrinsics.checkNotNull(arrayList);
                    // optJSONObject gives null for an entry that is not an object, and that null
                    // is added to the list as it is.
                    arrayList.add(data.optJSONObject(i));
                }
                // The dialog opens only on status 0 after every row is added. Any exception skips
                // it, with an error toast.
                swpFragment.showAccountDialog();
            }
        } catch (Exception unused) {
            Context context = this.host.getContext();
            // getContext is null once the fragment is detached, and then the failure passes
            // silently.
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
