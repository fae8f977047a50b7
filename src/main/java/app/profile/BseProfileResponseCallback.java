/*
 * Handles the string body returned for the BSE broker profile request on BseProfileActivity. It
 * first stops and hides every loading shimmer and progress view, then parses the JSON. It submits
 * a log entry describing the exchange to BseProfileRefreshTask on the shared executor, and then
 * routes on the status: success fills the activity's list, while any other status shows the
 * empty-state layout with a retry snackbar carrying the server's message. The request text comes
 * from a shared Ref.ObjectRef read at response time, so it reflects whatever the caller stored
 * there by then.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseListBinding;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import app.R;
import app.util2.AppUtils;
import lorvabex.common.allprofiles.BseProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BseProfileResponseCallback implements Response.Listener {
    public final BseProfileActivity activity;
    /**
     * Holds the request text in element, which is read only when the response arrives, not when
     * this callback is built.
     */
    public final Ref.ObjectRef request;
    /**
     * Passed unchanged to populateList as its second argument on the success path.
     */
    public final boolean refresh;

    public BseProfileResponseCallback(BseProfileActivity bseProfileActivity, Ref.ObjectRef requestParams, boolean refresh) {
        this.activity = bseProfileActivity;
        this.request = requestParams;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef requestParams = this.request;
        boolean z = this.refresh;
        String str = (String) obj;
        BseProfileActivity bseProfileActivity = this.activity;
        // isEnabled is cleared before any branch runs, so every outcome below, including the JSON
        // failure in the catch, leaves it false.
        bseProfileActivity.isEnabled = false;
        BaseListBinding baseListBinding = bseProfileActivity.binding;
        // Each read of binding is checked for null. When binding was never assigned,
        // throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException,
        // and the throw null after it is never reached.
        if (baseListBinding != null) {
            baseListBinding.shimmerContainer.stopShimmer();
            BaseListBinding baseListBinding2 = bseProfileActivity.binding;
            if (baseListBinding2 != null) {
                baseListBinding2.shimmerContainer.setVisibility(8);
                BaseListBinding baseListBinding3 = bseProfileActivity.binding;
                if (baseListBinding3 != null) {
                    baseListBinding3.bannerView.progressLayout.setVisibility(8);
                    BaseListBinding baseListBinding4 = bseProfileActivity.binding;
                    if (baseListBinding4 != null) {
                        baseListBinding4.bannerView.shimmer.stopShimmer();
                        try {
                            // Malformed JSON goes to the catch at the end, which shows the
                            // empty-state layout and the app's failure text with a retry.
                            JSONObject jSONObject = new JSONObject(str);
                            String str2 = (String) requestParams.element;
                            String jSONObject2 = jSONObject.toString();
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                            long currentTimeMillis = System.currentTimeMillis();
                            Date date = new Date(currentTimeMillis);
                            // The pattern pairs 24-hour hours with an AM/PM marker and a leading
                            // space, so a response at 14:05 is logged as " 14:05 PM".
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                            String format = simpleDateFormat.format(date);
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            String str3 = ApiUrls.GET_BSE_BROKER_PROFILE_API;
                            Intrinsics.checkNotNullExpressionValue(str3, "GET_BSE_BROKER_PROFILE_API");
                            // The entry carries the request text, a fixed method label, the whole
                            // response re-serialized, a screen name, the formatted time and the
                            // endpoint constant. Unlike the NSE callback, there is no null check
                            // on the request text here.
                            ApiLogEntry apiLogEntry = new ApiLogEntry(str2, "GET REQUEST API CONTAINS REQ IN URL", jSONObject2, "Investment Profile", format, str3);
                            // The task is submitted before the status is checked, so every
                            // response that parses is logged, whether it succeeded or not.
                            ExecutorHolder.getInstance().executor.execute(new BseProfileRefreshTask(bseProfileActivity, apiLogEntry));
                            // optInt reads a missing or non-numeric status as 0, so a response
                            // without a status field takes the success path.
                            if (jSONObject.optInt("status") == 0) {
                                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                                // If result is missing or is not an object, the method returns
                                // without showing the list or the empty state. The screen is left
                                // with its shimmers stopped and nothing else changed.
                                if (optJSONObject != null) {
                                    // optInt gives 0 when totalNoRows is absent. The count is
                                    // stored before populateList is called with the result object
                                    // and the refresh flag.
                                    bseProfileActivity.recordCount = optJSONObject.optInt("totalNoRows");
                                    bseProfileActivity.populateList(optJSONObject, z);
                                    return;
                                }
                                return;
                            }
                            // On a non-zero status, the code shows the empty-state layout, hides
                            // the toolbar's search icon and repeats the shimmer and progress
                            // shutdown before it reports the server's message.
                            BaseListBinding baseListBinding5 = bseProfileActivity.binding;
                            if (baseListBinding5 != null) {
                                baseListBinding5.sectionHeader.contentLayout.setVisibility(0);
                                BaseListBinding baseListBinding6 = bseProfileActivity.binding;
                                if (baseListBinding6 != null) {
                                    baseListBinding6.toolbarView.searchIcon.setVisibility(8);
                                    bseProfileActivity.isEnabled = false;
                                    BaseListBinding baseListBinding7 = bseProfileActivity.binding;
                                    if (baseListBinding7 != null) {
                                        baseListBinding7.shimmerContainer.stopShimmer();
                                        BaseListBinding baseListBinding8 = bseProfileActivity.binding;
                                        if (baseListBinding8 != null) {
                                            baseListBinding8.shimmerContainer.setVisibility(8);
                                            BaseListBinding baseListBinding9 = bseProfileActivity.binding;
                                            if (baseListBinding9 != null) {
                                                baseListBinding9.bannerView.progressLayout.setVisibility(8);
                                                BaseListBinding baseListBinding10 = bseProfileActivity.binding;
                                                if (baseListBinding10 != null) {
                                                    baseListBinding10.bannerView.shimmer.stopShimmer();
                                                    BaseListBinding baseListBinding11 = bseProfileActivity.binding;
                                                    if (baseListBinding11 != null) {
                                                        // The snackbar is anchored to the item list and
                                                        // given the activity, with the message text taken
                                                        // from the response by optString, which does not
                                                        // throw when the key is missing.
                                                        RecyclerView recyclerView2 = baseListBinding11.itemList;
                                                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvOnBoardBseProfile");
                                                        String optString = jSONObject.optString("message");
                                                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                                        AppUtils.showRetrySnackbar(recyclerView2, optString, bseProfileActivity);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (JSONException unused) {
                            // The catch reuses the binding read before the try instead of reading
                            // it again.
                            baseListBinding4.sectionHeader.contentLayout.setVisibility(0);
                            AppUtils.showRetrySnackbar(baseListBinding4.itemList, bseProfileActivity.getString(R.string.something_wrong), bseProfileActivity);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
