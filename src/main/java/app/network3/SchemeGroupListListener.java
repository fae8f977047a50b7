/*
 * Handles the scheme-groups GET response for StpFragment. It logs the tag, raw body, a time stamp
 * and the endpoint through logStpEvent, dismisses progress, and then parses the body. Status 0
 * appends each object of result.schemes to targetSchemes and calls populateTargetSchemes. Status
 * -1 shows the server message in a toast. Other statuses, and any parse or missing-field failure,
 * end without a message.
 */
package app.network3;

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

public final class SchemeGroupListListener implements Response.Listener {
    public final StpFragment fragment;
    public final String requestTag;

    /**
     * The tag comes first in the parameters, the reverse of the field order, so callers must pass
     * the tag, then the fragment.
     */
    public SchemeGroupListListener(String requestTag, StpFragment fragment) {
        this.fragment = fragment;
        this.requestTag = requestTag;
    }

    @Override
    public final void onResponse(Object obj) {
        String data = (String) obj;
        Intrinsics.checkNotNull(data);
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String vDate = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(vDate, "format(...)");
        String GET_SCHEME_GROUPS = ApiUrls.schemeGroupsUrl;
        Intrinsics.checkNotNullExpressionValue(GET_SCHEME_GROUPS, "GET_SCHEME_GROUPS");
        StpFragment stpFragment = fragment;
        stpFragment.logStpEvent(requestTag, "GET REQ CONTAINS URL IN REQ", data, vDate, GET_SCHEME_GROUPS);
        ProgressHelper.dismiss();

        try {
            JSONObject root = new JSONObject(data);
            int status = root.optInt("status");
            int i = 0;
            if (status == 0) {
                JSONObject result = root.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                JSONArray dataArray = result.getJSONArray("schemes");
                int count = dataArray.length();
                while (i < count) {
                    // Entries are appended, not replaced, so each successful response grows
                    // targetSchemes.
                    stpFragment.targetSchemes.add(dataArray.optJSONObject(i));
                    i++;
                }
                stpFragment.populateTargetSchemes();
                return;
            }
            if (root.optInt("status") == -1) {
                // Duration 0 is Toast.LENGTH_SHORT. The fragment's activity field supplies the
                // context.
                Toast.makeText(stpFragment.activity, root.optString("message"), 0).show();
            }
        } catch (Exception ignored) {
        }
    }
}
