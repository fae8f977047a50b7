/*
 * Volley listener for the dashboard's short-link request. It hides the progress indicator and
 * records the call through the fragment's logApiCall with the request URL, raw response, a
 * formatted time and the deep-link URL. When statusCode is 200, it opens ShareDeepLinkActivity
 * with the shorturl as the "url" extra. Both the intent and any error toast use brokerActivity
 * when set, otherwise clientActivity.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.util2.ApiUrls;
import lorvabex.activity.ShareDeepLinkActivity;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;

public final class ShareUrlResponseCallback implements Response.Listener {

    public final DashboardFragment fragment;
    public final String requestUrl;

    public ShareUrlResponseCallback(DashboardFragment dashboardFragment, String str) {
        this.fragment = dashboardFragment;
        this.requestUrl = str;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        String str = this.requestUrl;
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // Progress is hidden before parsing, so it is cleared even when the response turns out to
        // be malformed.
        ProgressHelper.hide();
        // Any exception after this point is reported to the user with a short message.
        try {
            JSONObject jSONObject = new JSONObject(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Formatted with Locale.ENGLISH and a leading space, the same time string the other
            // share callback produces.
            String strFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            String deepLinkShortUrl = ApiUrls.DEEP_LINKING_SHORT_URL;
            Intrinsics.checkNotNullExpressionValue(deepLinkShortUrl, "DEEP_LINKING_SHORT_URL");
            // The call is logged whatever the status code, before the 200 check.
            dashboardFragment.logApiCall(str, response, strFormat, deepLinkShortUrl);
            if (jSONObject.optInt("statusCode") == 200) {
                String strOptString = jSONObject.optString("shorturl");
                Intrinsics.checkNotNull(strOptString);
                Intent intent = dashboardFragment.brokerActivity != null ? new Intent(dashboardFragment.brokerActivity, (Class<?>) ShareDeepLinkActivity.class) : new Intent(dashboardFragment.clientActivity, (Class<?>) ShareDeepLinkActivity.class);
                intent.putExtra("url", strOptString);
                dashboardFragment.startActivity(intent);
            }
        } catch (Exception unused) {
            Context context = dashboardFragment.brokerActivity != null ? dashboardFragment.brokerActivity : dashboardFragment.clientActivity;
            // If both activities are null, the failure is dropped without a toast.
            if (context != null) {
                Toast.makeText(context, "Unable to open share screen", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
