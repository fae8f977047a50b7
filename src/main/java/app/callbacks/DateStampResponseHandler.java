/*
 * Handles a Volley string response for a HostFragment. It parses the response as JSON, then logs
 * the call with the API name, the raw response, the current time and the deep-linking short URL. A
 * status of 0 passes the result object to showPopup. Any other status shows the response message
 * in a retry snackbar anchored on the popular-funds list. Every exception, including invalid JSON,
 * is caught and ignored, so a failure changes nothing on screen.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerBindingBase;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class DateStampResponseHandler implements Response.Listener {
    public final HostFragment fragment;
    public final String apiName;

    public DateStampResponseHandler(HostFragment fragment, String apiName) {
        this.fragment = fragment;
        this.apiName = apiName;
    }

    @Override
    public final void onResponse(Object obj) {
        HostFragment fragment = this.fragment;
        String apiName = this.apiName;
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject responseJson = new JSONObject(response);
            long startTime = System.currentTimeMillis();
            Date date = new Date(startTime);
            // Formats only the clock time with a leading space. Example: at 2:05 in the afternoon
            // this yields " 14:05 PM", since HH is the 24-hour hour.
            SimpleDateFormat dateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String pattern = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(pattern, "format(...)");
            String url = ApiUrls.DEEP_LINKING_SHORT_URL;
            Intrinsics.checkNotNullExpressionValue(url, "DEEP_LINKING_SHORT_URL");
            fragment.logApiCall(apiName, response, pattern, url);
            // optInt returns 0 when status is missing or not a number, so such responses take the
            // success path.
            if (responseJson.optInt("status") == 0) {
                JSONObject resultJson = responseJson.optJSONObject("result");
                // A success without a result object does nothing more after logging.
                if (resultJson != null) {
                    fragment.showPopup(resultJson);
                }
            } else {
                DrawerBindingBase binding = fragment.binding;
                if (binding != null) {
                    RecyclerView rvPopularFunds = binding.content.rvPopularFunds;
                    Intrinsics.checkNotNullExpressionValue(rvPopularFunds, "rvPopularFunds");
                    String optString = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    AppUtils.showRetrySnackbar(rvPopularFunds, optString, fragment.requireActivity());
                    return;
                }
                // This throw is inside the try, so a missing binding is caught by the catch below
                // and ignored.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception ignored2) {
        }
    }
}
