/*
 * Handles the string body of the fund-data GET. It parses the body as JSON, logs the URL and
 * reply, and resets the activity's fund list before looking at the status. Status 0 passes the
 * result object to showFundNames; any other status shows the server message on a retry snackbar. A
 * body that is not JSON also resets the list and shows the generic error text.
 */
package app.fund.pick;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualSectionBinding;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.common.topscheme.ManageFundPickActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class FundDataResponseListener implements Response.Listener {
    public final ManageFundPickActivity activity;
    /**
     * Shared holder of the request URL; its element is read only once the reply arrives.
     */
    public final Ref.ObjectRef request;

    public FundDataResponseListener(ManageFundPickActivity manageFundPickActivity, Ref.ObjectRef requestParams) {
        this.activity = manageFundPickActivity;
        this.request = requestParams;
    }

    @Override
    public final void onResponse(Object obj) {
        final ManageFundPickActivity manageFundPickActivity = this.activity;
        final Ref.ObjectRef requestParams = this.request;
        final String str = (String) obj;

        try {
            // If the body is not valid JSON, the list is emptied and a retry snackbar is shown.
            final JSONObject jSONObject = new JSONObject(str);

            // A GET has no body, so the fixed label "GET REQUEST URL" takes the place that the
            // POST handler fills with its payload.
            final String url = (String) requestParams.element;

            // The re-serialised JSON is logged rather than the raw body, so its formatting may
            // differ from what the server sent.
            final String string2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            final long currentTimeMillis = System.currentTimeMillis();
            final String format2 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            final String getTopSchemeFundData = ApiUrls.GET_TOP_SCHEME_FUND_DATA;
            Intrinsics.checkNotNullExpressionValue(getTopSchemeFundData, "GET_TOP_SCHEME_FUND_DATA");

            manageFundPickActivity.logEvent(url, "GET REQUEST URL", string2, format2, getTopSchemeFundData);

            // The list is replaced before the status is checked, so earlier entries are dropped on
            // every parsed reply, whether it succeeded or not.
            manageFundPickActivity.fundObjects = new ArrayList();
            if (jSONObject.optInt("status") == 0) {
                final JSONObject optJSONObject = jSONObject.optJSONObject("result");

                // A successful reply with no result object leaves the list empty and shows no
                // message.
                if (optJSONObject != null) {
                    manageFundPickActivity.showFundNames(optJSONObject);
                }

            } else {
                final JSONObject optJSONObject2 = new JSONObject();
                final DualSectionBinding binding = manageFundPickActivity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final RecyclerView rvFavFund = binding.secondarySection.recyclerList;
                Intrinsics.checkNotNullExpressionValue(rvFavFund, "rvFavFund");

                final String string = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");

                AppUtils.showRetrySnackbar(rvFavFund, string, manageFundPickActivity);
            }
        } catch (JSONException ignored) {
            // Reached when the body is not valid JSON. Parsing happens before logging, so such
            // replies are never logged.
            manageFundPickActivity.fundObjects = new ArrayList();
            final DualSectionBinding binding = manageFundPickActivity.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            AppUtils.showRetrySnackbar(binding.secondarySection.recyclerList, manageFundPickActivity.getString(R.string.something_wrong), manageFundPickActivity);
        }
    }
}
