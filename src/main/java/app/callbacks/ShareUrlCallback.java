/*
 * Result callback that turns a short-link API response into a share screen. onVisibilityChanged
 * drives the progress indicator. onSubmit parses the JSON, stamps the current time and queues an
 * ApiLogEntry on the shared executor through a RefreshRunnable. When statusCode is 200, it starts
 * ShareDeepLinkActivity with the returned shorturl as the "url" extra, using primaryContext or, if
 * that is null, fallbackContext.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.ShareDeepLinkActivity;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class ShareUrlCallback implements ResultCallback {

    /**
     * The URL the request was made with, stored only so it can be recorded in the log entry.
     */
    public final String requestUrl;
    public final ReloadableFragment fragment;

    public ShareUrlCallback(ReloadableFragment fragment, String requestUrl) {
        this.fragment = fragment;
        this.requestUrl = requestUrl;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean isLoading) {
        androidx.fragment.app.Fragment baseFragment = this.fragment;
        // Progress changes are ignored unless the fragment is added.
        if (baseFragment.isAdded()) {
            if (isLoading) {
                ProgressHelper.show(baseFragment.requireActivity());
            } else {
                ProgressHelper.hide();
            }
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String response) {
        ReloadableFragment reloadableFragment = this.fragment;
        // Any exception, including malformed JSON, is logged and no error is shown.
        try {
            JSONObject responseJson = new JSONObject(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Locale.ENGLISH fixes the am/pm marker text whatever the device locale, and the
            // leading space becomes part of the stored string.
            String strFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            reloadableFragment.getClass();
            ApiLogEntry apiLogEntry = new ApiLogEntry(this.requestUrl, "GET API CONTAINS REQUEST IN URL", response, "Home without login", strFormat, ApiUrls.DEEP_LINKING_SHORT_URL);
            // Logging is queued before the status check, so every parsed response is logged, and
            // it runs on the executor thread without blocking this callback.
            ExecutorHolder.getInstance().executor.execute(new RefreshRunnable(reloadableFragment, apiLogEntry));
            // A missing statusCode reads as 0, so only an explicit 200 opens the share screen; any
            // other code is logged but nothing is shown.
            if (responseJson.optInt("statusCode") == 200) {
                String shortUrl = responseJson.optString("shorturl");
                Intent intent = reloadableFragment.primaryContext != null ? new Intent(reloadableFragment.primaryContext, ShareDeepLinkActivity.class) : new Intent(reloadableFragment.fallbackContext, ShareDeepLinkActivity.class);
                intent.putExtra("url", shortUrl);
                reloadableFragment.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("ShareUrlCallback", "Failed to open share screen", e);
        }
    }
}
