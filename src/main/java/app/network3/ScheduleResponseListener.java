/*
 * Handles the scheme list reply for SwpFragment2. It logs the call with the time and hides the
 * progress indicator, then appends each row under result.data to the fragment's item list and
 * opens the day-selection dialog. A non-zero status does nothing beyond the logging and hiding.
 */
package app.network3;

import android.content.Context;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

import app.util2.ApiUrls;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleResponseListener implements Response.Listener {
    public final SwpFragment2 fragment;
    public final String requestTag;

    public ScheduleResponseListener(SwpFragment2 fragment, String requestTag) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(final Object body) {
        String response = (String) body;
        Intrinsics.checkNotNull(body);
        var millis = System.currentTimeMillis();
        var date = new Date(millis);
        // The pattern starts with a space, giving text such as " 14:05 PM".
        var timeString = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        Intrinsics.checkNotNullExpressionValue(timeString, "format(...)");
        // Logging comes before parsing, so the event is recorded even for replies that fail below.
        fragment.trackEvent(requestTag, "GET REQ CONTAINS URL IN REQ", response, timeString, ApiUrls.GET_FUND_SCHEAMES);
        ProgressHelper.hide();
        try {
            // Any parse failure shows an error toast. Rows appended before it stay, and no dialog opens.
            JSONObject json = new JSONObject(response);
            int prevStatus = json.optInt("status");
            if (prevStatus == 0) {
                var result = json.optJSONObject("result");
                // A missing result object throws here and ends in the toast below, like any other
                // parse error.
                Intrinsics.checkNotNull(result);
                JSONArray dataArray = result.getJSONArray("data");
                int length = dataArray.length();
                for (var i = 0; i < length; ++i) {
                    JSONObject carousel = dataArray.optJSONObject(i);
                    fragment.itemList.add(carousel);
                }
                // The dialog opens only after every row has been appended.
                fragment.showDaySelectionDialog();
            }
        } catch (final Exception ignored) {
            Context context = fragment.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
