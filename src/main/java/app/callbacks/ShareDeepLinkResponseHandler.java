/*
 * Volley listener for the short-link call. It hides the progress indicator, logs the body through
 * the fragment, and on statusCode 200 opens ShareDeepLinkActivity with the returned short URL as
 * the "url" extra. The launch context is the fragment's broker activity when set, otherwise its
 * client activity.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import app.progress.ProgressHelper;

import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.activity.ShareDeepLinkActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShareDeepLinkResponseHandler implements Response.Listener {
    public final BaseOwnerFragment fragment;
    public final String tag;

    public ShareDeepLinkResponseHandler(BaseOwnerFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        BaseOwnerFragment fragment = this.fragment;
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(response, "response");
        String body = (String) response;
        // Hidden before parsing, so the indicator closes even for a body that is not JSON.
        ProgressHelper.hide();
        try {
            JSONObject responseJsonObject = new JSONObject(body);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String currentTimeStamp = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(currentTimeStamp, "format(...)");
            String apiUrl = ApiUrls.DEEP_LINKING_SHORT_URL;
            Intrinsics.checkNotNullExpressionValue(apiUrl, "DEEP_LINKING_SHORT_URL");
            fragment.logApiCall(tag, body, currentTimeStamp, apiUrl);
            // Success here is signalled by "statusCode" equal to 200, not by the "status" of 0 the
            // other handlers test; any other value does nothing further.
            if (responseJsonObject.optInt("statusCode") == 200) {
                String shorturl = responseJsonObject.optString("shorturl");
                // optString does not return null for a missing key, so this check passes even when
                // "shorturl" is absent.
                Intrinsics.checkNotNull(shorturl);
                Intent intent = null;
                // The broker activity takes precedence; the client activity is used only when
                // brokerActivity is null.
                if (fragment.brokerActivity != null) {
                    intent = new Intent(fragment.brokerActivity, (Class<?>) ShareDeepLinkActivity.class);
                } else {
                    intent = new Intent(fragment.clientActivity, (Class<?>) ShareDeepLinkActivity.class);
                }
                intent.putExtra("url", shorturl);
                fragment.startActivity(intent);
            }
        } catch (Exception e) {
            // Parsing and launch errors are logged and otherwise ignored.
            Log.e("ShareDeepLinkResponseHandler", "Could not open the share screen", e);
        }
    }
}
