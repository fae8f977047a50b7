/*
 * Handles the scheme-group response for a systematic-plan fragment. It logs the request URL and
 * raw response with the time of day through the fragment, hides the progress indicator, and parses
 * the JSON. Status 0 appends every scheme to the fragment's target list and rebuilds the spinner.
 * Status -1 shows the server's message in a toast. A parse failure shows a generic error toast.
 */
package app.network3;

import android.content.Context;
import android.widget.Toast;

import app.util2.ApiUrls;
import app.progress.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SchemeGroupResponseListener implements Response.Listener {
    public final SystematicPlanFragment owner;
    public final String requestUrl;

    public SchemeGroupResponseListener(SystematicPlanFragment owner, String requestUrl) {
        this.owner = owner;
        this.requestUrl = requestUrl;
    }

    @Override
    public final void onResponse(Object response) {

        String responseStr = (String) response;
        Intrinsics.checkNotNull(responseStr);

        long current = System.currentTimeMillis();
        Date date = new Date(current);
        // The pattern gives a leading space, the 24-hour hour, minutes and AM/PM, e.g. " 14:05
        // PM".
        String dateText = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String eventName = ApiUrls.GET_SCHEME_GROUPS;
        Intrinsics.checkNotNullExpressionValue(eventName, "GET_SCHEME_GROUPS");
        owner.logAnalyticsEvent(requestUrl, "GET REQ CONTAINS URL IN REQ", responseStr, dateText, eventName);

        ProgressHelper.hide();
        try {
            JSONObject responseJson = new JSONObject(responseStr);
            // A status missing from the JSON reads as 0 through optInt.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                // A missing "result" or "schemes" throws and shows an error toast below, leaving the
                // list and spinner untouched.
                Intrinsics.checkNotNull(result);
                JSONArray schemes = result.getJSONArray("schemes");

                int length = schemes.length();
                // Entries are appended and this listener never clears targetSchemeList, so each
                // response adds to what is already there. Elements that are not objects are added
                // as null.
                for (int i = 0; i < length; ++i) {
                    owner.targetSchemeList.add(schemes.optJSONObject(i));
                }
                owner.setTargetSchemeSpinner();
            } else if (responseJson.optInt("status") == -1) {
                Toast.makeText(owner.activity, responseJson.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // getContext is null once the fragment is detached, and the toast is then skipped.
            Context context = owner.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
