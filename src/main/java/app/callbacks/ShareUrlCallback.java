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

/**
 * Shows progress during the short-link request, logs the response, and opens ShareDeepLinkActivity
 * with the returned link.
 */
public final class ShareUrlCallback implements ResultCallback {

    public final String requestUrl;
    public final ReloadableFragment fragment;

    public ShareUrlCallback(ReloadableFragment reloadableFragment, String str) {
        this.fragment = reloadableFragment;
        this.requestUrl = str;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean z) {
        androidx.fragment.app.Fragment baseFragment = this.fragment;
        // Progress changes are ignored unless N() holds.
        if (baseFragment.isAdded()) {
            if (z) {
                ProgressHelper.show(baseFragment.requireActivity());
            } else {
                ProgressHelper.hide();
            }
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String str) {
        ReloadableFragment reloadableFragment = this.fragment;
        // Any exception, including malformed JSON, is logged and no error is shown.
        try {
            JSONObject jSONObject = new JSONObject(str);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Time of day only, with a leading space and an English marker. For example, 14:05
            // formats as " 14:05 PM".
            String strFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            String str3 = ApiUrls.DEEP_LINKING_SHORT_URL;
            reloadableFragment.getClass();
            ApiLogEntry apiLogEntry = new ApiLogEntry(this.requestUrl, "GET API CONTAINS REQUEST IN URL", str, "Home without login", strFormat, str3);
            // The log entry is written on the shared executor, not on the calling thread.
            ExecutorHolder.getInstance().executor.execute(new RefreshRunnable(reloadableFragment, apiLogEntry));
            // Only statusCode 200 opens the share screen. Any other code is only logged.
            if (jSONObject.optInt("statusCode") == 200) {
                String strOptString = jSONObject.optString("shorturl");
                // Uses primaryContext when it is set, and fallbackContext otherwise.
                Intent intent = reloadableFragment.primaryContext != null ? new Intent(reloadableFragment.primaryContext, (Class<?>) ShareDeepLinkActivity.class) : new Intent(reloadableFragment.fallbackContext, (Class<?>) ShareDeepLinkActivity.class);
                intent.putExtra("url", strOptString);
                reloadableFragment.startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("ShareUrlCallback", "Failed to open share screen", e);
        }
    }
}
