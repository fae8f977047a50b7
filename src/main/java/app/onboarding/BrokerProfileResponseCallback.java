/*
 * Handles a successful string response from the broker profile request on the profile activity. It
 * first marks loading as done and stops and hides every loading indicator, then parses the body as
 * JSON and queues a log entry of the request and response on a background executor. A status of 0
 * passes the result object to populateProfile; any other status shows the error view and a retry
 * snackbar with the server message. Every binding access throws
 * UninitializedPropertyAccessException if the activity's binding is null, and that ends the
 * callback at that point.
 */
package app.onboarding;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BrokerProfileBinding;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;


public final class BrokerProfileResponseCallback implements Response.Listener {
    /**
     * The activity whose views and loading flag this callback updates; it must still hold its
     * binding when the response arrives.
     */
    public final BrokerBse_ProfileBrokerActivity activity;
    /**
     * Shared holder whose element is the request URL as a String. It is read when the response
     * arrives, so the value held at that moment is the one logged.
     */
    public final Ref.ObjectRef requestInfo;
    /**
     * Passed unchanged to populateProfile on success; it has no effect on the error paths.
     */
    public final boolean refresh;

    public BrokerProfileResponseCallback(BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity, Ref.ObjectRef urlRef, boolean refresh) {
        this.activity = brokerBse_ProfileBrokerActivity;
        this.requestInfo = urlRef;
        this.refresh = refresh;
    }

    /**
     * The response must be a String; any other type fails the cast before the loading flag is
     * cleared.
     */
    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef urlRef = this.requestInfo;
        boolean refresh = this.refresh;
        String responseText = (String) obj;
        BrokerBse_ProfileBrokerActivity profileActivity = this.activity;
        // Cleared before any binding check or parsing, so the flag ends false on every path, even
        // when a later step throws.
        profileActivity.isLoading = false;
        BrokerProfileBinding brokerProfileBinding2 = profileActivity.binding;
        // A null binding means the activity's views were never bound; the Kotlin helper then
        // throws UninitializedPropertyAccessException and nothing below runs.
        if (brokerProfileBinding2 != null) {
            brokerProfileBinding2.shimmerView.stopShimmer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The shutdown order is fixed: stop and hide the main shimmer, hide the loading view, then
        // stop its shimmer. Only after that is the body parsed, so the loaders are gone on success
        // and failure alike.
        BrokerProfileBinding brokerProfileBinding3 = profileActivity.binding;
        if (brokerProfileBinding3 != null) {
            brokerProfileBinding3.shimmerView.setVisibility(8);
            BrokerProfileBinding brokerProfileBinding4 = profileActivity.binding;
            if (brokerProfileBinding4 != null) {
                brokerProfileBinding4.loadingInclude.loadingView.setVisibility(8);
                BrokerProfileBinding brokerProfileBinding5 = profileActivity.binding;
                if (brokerProfileBinding5 != null) {
                    brokerProfileBinding5.loadingInclude.loadingShimmer.stopShimmer();
                    try {
                        // A body that fails to parse is caught below. In that case the error view
                        // and a retry snackbar are shown, because the loaders are already hidden.
                        JSONObject response = new JSONObject(responseText);
                        // The element must hold a String or null, or the cast throws
                        // ClassCastException, which the JSONException handler does not catch.
                        String url = (String) urlRef.element;
                        // The logged body is the parsed object serialized again, not the raw text,
                        // so its whitespace may differ from what the server sent.
                        String responseJson = response.toString();
                        Intrinsics.checkNotNullExpressionValue(responseJson, "toString(...)");
                        // Logging time as local hours and minutes with an am/pm marker; for
                        // example, 14:05 gives " 14:05 PM", and the leading space comes from the
                        // pattern.
                        long currentTimeMillis = System.currentTimeMillis();
                        Date date = new Date(currentTimeMillis);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                        String format = simpleDateFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        String GET_BSE_BROKER_PROFILE_API = ApiUrls.GET_BSE_BROKER_PROFILE_API;
                        Intrinsics.checkNotNullExpressionValue(GET_BSE_BROKER_PROFILE_API, "GET_BSE_BROKER_PROFILE_API");
                        // The second argument is a fixed note that the request is a GET carrying
                        // its parameters in the URL. The other arguments are the URL, the body, a
                        // screen label, the time and the endpoint constant.
                        ApiLogEntry apiLogEntry = new ApiLogEntry(url, "GET REQUEST API CONTAINS REQ IN URL", responseJson, "Investment Profile", format, GET_BSE_BROKER_PROFILE_API);
                        // Queued on the shared executor before status is checked, so error
                        // responses are logged as well, and the save does not run inside this
                        // callback.
                        ExecutorHolder.getInstance().executor.execute(new SaveApiDataTask(profileActivity, apiLogEntry));
                        // optInt returns 0 when status is missing or not numeric, so a body
                        // without a status is handled as a success.
                        int status = response.optInt("status");
                        if (status == 0) {
                            JSONObject result = response.optJSONObject("result");
                            // A success without a result object stops here: the loaders are
                            // hidden, but neither the content view nor the error view changes.
                            if (result != null) {
                                result.optInt("totalNoRows");
                                profileActivity.populateProfile(result, refresh);
                            }
                        } else {
                            // Non-zero status: show the error view; hide the content, the
                            // new-onboard button and the bottom bar; repeat the loader shutdown;
                            // then offer a retry.
                            BrokerProfileBinding brokerProfileBinding6 = profileActivity.binding;
                            if (brokerProfileBinding6 != null) {
                                brokerProfileBinding6.errorInclude.errorView.setVisibility(0);
                                BrokerProfileBinding brokerProfileBinding7 = profileActivity.binding;
                                if (brokerProfileBinding7 != null) {
                                    brokerProfileBinding7.errorInclude.contentView.setVisibility(8);
                                    BrokerProfileBinding brokerProfileBinding8 = profileActivity.binding;
                                    if (brokerProfileBinding8 != null) {
                                        brokerProfileBinding8.newOnboardButton.setVisibility(8);
                                        BrokerProfileBinding brokerProfileBinding9 = profileActivity.binding;
                                        if (brokerProfileBinding9 != null) {
                                            brokerProfileBinding9.bottomBar.setVisibility(8);
                                            profileActivity.isLoading = false;
                                            BrokerProfileBinding brokerProfileBinding10 = profileActivity.binding;
                                            if (brokerProfileBinding10 != null) {
                                                brokerProfileBinding10.shimmerView.stopShimmer();
                                                BrokerProfileBinding brokerProfileBinding11 = profileActivity.binding;
                                                if (brokerProfileBinding11 != null) {
                                                    brokerProfileBinding11.shimmerView.setVisibility(8);
                                                    BrokerProfileBinding brokerProfileBinding12 = profileActivity.binding;
                                                    if (brokerProfileBinding12 != null) {
                                                        brokerProfileBinding12.loadingInclude.loadingView.setVisibility(8);
                                                        BrokerProfileBinding brokerProfileBinding13 = profileActivity.binding;
                                                        if (brokerProfileBinding13 != null) {
                                                            brokerProfileBinding13.loadingInclude.loadingShimmer.stopShimmer();
                                                            BrokerProfileBinding brokerProfileBinding14 = profileActivity.binding;
                                                            if (brokerProfileBinding14 != null) {
                                                                // The snackbar is anchored on the profile list and
                                                                // takes the activity as its third argument.
                                                                RecyclerView rvOnBoardBseProfile = brokerProfileBinding14.rvOnBoardBseProfile;
                                                                Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                                                                // optString gives an empty string for a missing
                                                                // message, so the snackbar can appear with no text.
                                                                String message = response.optString("message");
                                                                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                                                                AppUtils.showRetrySnackbar(rvOnBoardBseProfile, message, profileActivity);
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
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } catch (JSONException e) {
                        // Uses the binding already checked non-null above. Unlike the status error
                        // path, it leaves the new-onboard button and bottom bar as they were and
                        // shows a generic string instead of a server message.
                        brokerProfileBinding5.errorInclude.errorView.setVisibility(0);
                        brokerProfileBinding5.errorInclude.contentView.setVisibility(8);
                        AppUtils.showRetrySnackbar(brokerProfileBinding5.rvOnBoardBseProfile, profileActivity.getString(R.string.something_wrong), profileActivity);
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
