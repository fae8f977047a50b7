/*
 * Handles the string response of the bank NACH check for the BSE mandate form. It logs the request
 * URL, the response's result text, the current clock time and the endpoint constant through the
 * activity's runBackgroundTask. It then reads whether NACH is available. Whatever happens while
 * parsing, the finally block shows the header panel and hides and stops the loading shimmer. It
 * shows the option button only when NACH was reported true.
 */
package app.mandate;

import android.view.View;

import app.databinding.AbstractFormBinding3;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import app.util2.ApiUrls;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class BseNachStatusCallback implements Response.Listener {
    /**
     * Holds the request URL, which is read only for the log entry.
     */
    public final Ref.ObjectRef request;
    public final BseMandateFormActivity activity;

    public BseNachStatusCallback(BseMandateFormActivity activity, Ref.ObjectRef req) {
        this.activity = activity;
        this.request = req;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        BseMandateFormActivity activity = this.activity;
        Ref.ObjectRef req = this.request;
        String response = (String) obj;
        int index = BseMandateFormActivity.defaultIndex;
        // Stays false when the response cannot be read, which hides the option button
        boolean hasNach = false;
        try {
            JSONObject json = new JSONObject(response);
            String requestUrl = (String) req.element;
            // When result is an object, optString gives its JSON text; when result is absent, it
            // gives an empty string, so the log never receives null.
            String optString = json.optString("result").toString();
            Date date = new Date(System.currentTimeMillis());
            // Formats the current time as hour and minute with a leading space, for example "
            // 09:30 AM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String checkNachBank = ApiUrls.CHECK_NACH_BANK;
            Intrinsics.checkNotNullExpressionValue(checkNachBank, "CHECK_NACH_BANK");
            activity.runBackgroundTask(requestUrl, "GET API CONTAINS REQ IN URL",
                    optString, time, checkNachBank);
            // Only status 0 counts as success. A missing result object throws here, the empty
            // catch swallows the error, and hasNach stays false.
            if (json.optInt("status") == 0) {
                hasNach = json.optJSONObject("result").optBoolean("nach");
            }
        } catch (Exception ignored) {
        } finally {
            // This runs both after success and after any parse error, so the loading state ends
            // either way. A binding that was never assigned throws here instead.
            AbstractFormBinding3 abstractFormBinding3 = activity.binding;
            if (abstractFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding3.headerPanel.setVisibility(View.VISIBLE);
            AbstractFormBinding3 abstractFormBinding32 = activity.binding;
            if (abstractFormBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding32.loadingShimmer.setVisibility(View.GONE);
            AbstractFormBinding3 abstractFormBinding33 = activity.binding;
            if (abstractFormBinding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractFormBinding33.loadingShimmer.stopShimmer();
            // For example, {"status":0,"result":{"nach":true}} shows the button, while status 1 or
            // nach false hides it.
            if (hasNach) {
                AbstractFormBinding3 abstractFormBinding34 = activity.binding;
                if (abstractFormBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractFormBinding34.optionButton.setVisibility(View.VISIBLE);
            } else {
                AbstractFormBinding3 abstractFormBinding35 = activity.binding;
                if (abstractFormBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractFormBinding35.optionButton.setVisibility(View.GONE);
            }
        }
    }
}
