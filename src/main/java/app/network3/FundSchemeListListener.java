/*
 * Handles the fund-schemes GET response for SystematicPlanFragment. It logs the request tag, raw
 * body, a time stamp and the endpoint through logAnalyticsEvent, and dismisses progress. On status
 * 0 it appends every object of result.data to schemeList and opens the scheme picker with
 * showSchemePicker.
 */
package app.network3;

import android.content.Context;
import android.widget.Toast;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FundSchemeListListener implements Response.Listener {
    public final SystematicPlanFragment host;
    public final String requestTag;

    public FundSchemeListListener(SystematicPlanFragment host, String requestTag) {
        this.host = host;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object obj) {
        String data = (String) obj;
        Intrinsics.checkNotNull(data);
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        // The pattern " HH:mm a" gives a leading space and 24-hour time with an AM/PM marker, such
        // as " 14:05 PM", so only the time of day is logged.
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String vDate = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(vDate, "format(...)");
        String GET_FUND_SCHEAMES = ApiUrls.fundSchemesUrl;
        Intrinsics.checkNotNullExpressionValue(GET_FUND_SCHEAMES, "GET_FUND_SCHEAMES");
        SystematicPlanFragment fragment = host;
        fragment.logAnalyticsEvent(requestTag, "GET REQ CONTAINS URL IN REQ", data, vDate, GET_FUND_SCHEAMES);
        ProgressHelper.dismiss();

        try {
            JSONObject root = new JSONObject(data);
            // Only status 0 is handled. Other statuses end silently and parse errors with an
            // error toast, with no picker shown.
            if (root.optInt("status") == 0) {
                JSONObject result = root.optJSONObject("result");
                // A status-0 body without an object under "result" fails this check. The exception
                // reaches the catch below, which shows the error toast.
                Intrinsics.checkNotNull(result);
                JSONArray dataArray = result.getJSONArray("data");
                int count = dataArray.length();
                for (int i = 0; i < count; i++) {
                    // Entries are appended without clearing first, so a repeated response adds the
                    // same schemes again.
                    fragment.schemeList.add(dataArray.optJSONObject(i));
                }
                fragment.showSchemePicker();
            }
        } catch (Exception ignored) {
            // The toast needs a context, so if the fragment is detached the failure passes without
            // any message.
            Context context = host.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
