/*
 * Handles the body of an NSE profile list request for an NseProfileActivity. It first takes the
 * screen out of its loading state, then parses the body and logs the request and response through
 * the activity. On status 0 it passes the result object and the refresh flag to populateList. Any
 * other status, or an unparseable body, shows the empty-state layout and a retry snackbar bound to
 * the activity. The request text is read from the Ref.ObjectRef tag at response time.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.NseProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.R;
import app.util2.AppUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class NseProfileResponseHandler implements Response.Listener {
    public final NseProfileActivity activity;
    /**
     * Its element is cast to String and logged alongside the response.
     */
    public final Ref.ObjectRef tag;
    public final boolean isRefresh;

    public NseProfileResponseHandler(NseProfileActivity activity, Ref.ObjectRef tag, boolean isRefresh) {
        this.activity = activity;
        this.tag = tag;
        this.isRefresh = isRefresh;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        NseProfileActivity nseProfileActivity = activity;
        // Loading state is cleared before parsing, so it ends false on every outcome, including a
        // body that fails to parse.
        nseProfileActivity.isLoading = false;

        BaseListBinding baseListBinding2 = nseProfileActivity.binding;
        if (baseListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseListBinding2.shimmerContainer.stopShimmer();

        BaseListBinding baseListBinding3 = nseProfileActivity.binding;
        if (baseListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseListBinding3.shimmerContainer.setVisibility(8);

        BaseListBinding baseListBinding4 = nseProfileActivity.binding;
        if (baseListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseListBinding4.bannerView.container.setVisibility(8);

        BaseListBinding baseListBinding5 = nseProfileActivity.binding;
        if (baseListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These four steps leave the shimmer and banner placeholders stopped and hidden (8 is
        // View.GONE); the nonzero-status branch repeats them.
        baseListBinding5.bannerView.shimmerLayout.stopShimmer();

        try {
            // A body that is not valid JSON goes to the catch, which shows the empty-state layout
            // and the app's failure text with a retry.
            JSONObject response = new JSONObject(str);
            String tagGet = (String) tag.element;
            String responseString = response.toString();
            Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");

            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern has a leading space and mixes 24-hour HH with an AM/PM marker, e.g.
            // 14:05 formats as " 14:05 PM" and 09:05 as " 09:05 AM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String logTime1 = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(logTime1, "format(...)");

            String url2 = ApiUrls.GET_BSE_BROKER_PROFILE_API;
            Intrinsics.checkNotNullExpressionValue(url2, "GET_BSE_BROKER_PROFILE_API");
            // Logging happens before the status check, so success and failure responses alike are
            // recorded, under the GET_BSE_BROKER_PROFILE_API address.
            nseProfileActivity.logRequest(tagGet, responseString, logTime1, url2);

            int status = response.optInt("status");
            // A missing status reads as 0 and counts as success.
            if (status == 0) {
                JSONObject jSONObject2 = response.optJSONObject("result");
                // With status 0 but no result object nothing more happens: the list is left as it
                // was and no message appears.
                if (jSONObject2 != null) {
                    // A missing totalNoRows stores 0; the total is set before populateList is
                    // called.
                    int totalCount = jSONObject2.optInt("totalNoRows");
                    nseProfileActivity.totalCount = totalCount;
                    nseProfileActivity.populateList(jSONObject2, isRefresh);
                }
            } else {
                BaseListBinding baseListBinding6 = nseProfileActivity.binding;
                if (baseListBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE: the section header's content layout is shown and the toolbar
                // action layout hidden (8, View.GONE).
                baseListBinding6.sectionHeader.contentLayout.setVisibility(0);

                BaseListBinding baseListBinding7 = nseProfileActivity.binding;
                if (baseListBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding7.toolbarView.actionLayout.setVisibility(8);

                // The loading-state teardown below repeats what was done at the top and changes
                // nothing further here.
                nseProfileActivity.isLoading = false;

                BaseListBinding baseListBinding9 = nseProfileActivity.binding;
                if (baseListBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding9.shimmerContainer.stopShimmer();

                BaseListBinding baseListBinding10 = nseProfileActivity.binding;
                if (baseListBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding10.shimmerContainer.setVisibility(8);

                BaseListBinding baseListBinding11 = nseProfileActivity.binding;
                if (baseListBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding11.bannerView.container.setVisibility(8);

                BaseListBinding baseListBinding12 = nseProfileActivity.binding;
                if (baseListBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                baseListBinding12.bannerView.shimmerLayout.stopShimmer();

                BaseListBinding baseListBinding13 = nseProfileActivity.binding;
                if (baseListBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView recyclerView = baseListBinding13.rvOnBoardBseProfile;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                String string = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                // The server's message, empty when absent, goes to a retry snackbar on the list
                // with the activity passed in.
                AppUtils.showRetrySnackbar(recyclerView, string, nseProfileActivity);
            }
        } catch (JSONException e3) {
            // baseListBinding5 was already checked non-null above, so the catch reuses it rather
            // than reading binding again.
            baseListBinding5.sectionHeader.contentLayout.setVisibility(0);
            AppUtils.showRetrySnackbar(baseListBinding5.rvOnBoardBseProfile, nseProfileActivity.getString(R.string.something_wrong), nseProfileActivity);
        }
    }
}
