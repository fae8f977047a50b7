/*
 * Handles the string body of the top-scheme data GET. It closes the progress dialog first, then
 * parses the body and logs the URL and reply under the top-scheme endpoint. Status 0 gives the
 * result object to showTopSchemes; any other status shows the server message on a retry snackbar
 * over the secondary list.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualSectionBinding;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class SchemeDataResponseListener implements Response.Listener {
    public final ManageFundPickActivity activity;
    /**
     * Shared URL holder, read only when the reply arrives, so it must still hold the URL this
     * request used.
     */
    public final Ref.ObjectRef request;

    public SchemeDataResponseListener(ManageFundPickActivity manageFundPickActivity, Ref.ObjectRef requestParams) {
        this.activity = manageFundPickActivity;
        this.request = requestParams;
    }

    @Override
    public final void onResponse(Object obj) {
        final Ref.ObjectRef params = this.request;
        final String str = (String) obj;
        final ManageFundPickActivity activity = this.activity;
        // Closing the dialog before parsing means it closes even when the body is not JSON or the
        // status is an error.
        activity.progressHelper.getDialog().dismiss();

        try {
            // A JSONException anywhere below shows a retry snackbar on the secondary list.
            final JSONObject jSONObject = new JSONObject(str);

            final String url = (String) params.element;

            final String string2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            final long currentTimeMillis = System.currentTimeMillis();
            // Keeps only the time of day, with a leading space; for example, " 09:30 AM".
            final String format2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            final String getTopSchemeData = ApiUrls.GET_TOP_SCHEME_DATA;
            Intrinsics.checkNotNullExpressionValue(getTopSchemeData, "GET_TOP_SCHEME_DATA");

            activity.logEvent(url, "GET REQUEST URL", string2, format2, getTopSchemeData);

            // optInt gives 0 when status is missing, so such a reply counts as success and, having
            // no result, shows nothing.
            if (jSONObject.optInt("status") == 0) {
                final JSONObject optJSONObject = jSONObject.optJSONObject("result");

                if (optJSONObject != null) {
                    activity.showTopSchemes(optJSONObject);
                }

            } else {
                final DualSectionBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final RecyclerView rvFavFund = binding.secondarySection.recyclerList;
                Intrinsics.checkNotNullExpressionValue(rvFavFund, "rvFavFund");

                final String string = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");

                AppUtils.showRetrySnackbar(rvFavFund, string, activity);
            }
        } catch (JSONException ignored) {
            // No list is reset here; only the generic error text is shown on the secondary list.
            final DualSectionBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            AppUtils.showRetrySnackbar(binding.secondarySection.recyclerList, activity.getString(R.string.something_wrong), activity);
        }
    }
}
