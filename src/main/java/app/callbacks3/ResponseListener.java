/*
 * Volley success callback shared by two screens, picked by an integer type with a matching target
 * and extra value. Type 0 handles nominee data for a NomineeAuthBseActivity: it queues a log entry
 * on a background executor, then shows the nominees, or hides the form and shows the server
 * message. Every other type handles top scheme data for a HomeFragment: it logs the exchange, then
 * stores the result array as the fragment's objectives or shows a retry snackbar with the message.
 * Exceptions from type 0 are rethrown unchecked, while those in the other branch are dropped.
 */
package app.callbacks3;

import androidx.recyclerview.widget.RecyclerView;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.client.profile.HomeFragment;
import app.databinding.BaseSearchFormBinding;
import app.databinding.DrawerHomeBindingBase;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.client.activity.NomineeAuthBseActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseListener implements Response.Listener {
    public final int type;
    public final Object target;
    public final Serializable extra;

    /**
     * Arguments come in the order target, extra, type. For type 0 the extra must be a
     * Ref.ObjectRef holding the URL string; for other types it is the URL string itself.
     */
    public ResponseListener(Object target, Serializable serializable, int type) {
        this.type = type;
        this.target = target;
        this.extra = serializable;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            Serializable serializable = this.extra;
            Object target = this.target;
            switch (this.type) {
                case 0: {
                    String response = (String) obj;
                    NomineeAuthBseActivity nomineeAuthBseActivity = (NomineeAuthBseActivity) target;
                    String requestUrl = (String) ((Ref.ObjectRef) serializable).element;
                    String responseText = response.toString();
                    String formattedDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
                    String NOMINEE_AUTH_DATA = ApiUrls.GET_NOMINEE_AUTH_DATA;
                    ApiLogEntry apiRecord = new ApiLogEntry(requestUrl, "GET API CONTAINS REQUEST IN URL", responseText, "Investment Profile", formattedDate, NOMINEE_AUTH_DATA);
                    // The log entry is written off the main thread by SaveApiDataRunnable. It is
                    // queued before the JSON is parsed, so it is saved even when parsing fails.
                    ExecutorHolder.getInstance().executor.execute(new SaveApiDataRunnable(nomineeAuthBseActivity, apiRecord));
                    JSONObject json = new JSONObject(response.toString());
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        // Stored on the activity before the nominees are populated. A missing
                        // result gives null here.
                        nomineeAuthBseActivity.nomineeJson = result;
                        nomineeAuthBseActivity.populateNominees(result);
                        return;
                    }
                    BaseSearchFormBinding baseSearchFormBinding = nomineeAuthBseActivity.binding;
                    // A visibility of 8 (View.GONE) hides the form card before the message is
                    // shown.
                    baseSearchFormBinding.formCard.setVisibility(8);
                    nomineeAuthBseActivity.showMessage(json.optString("message"));
                    return;
                }
                default: {
                    HomeFragment homeFragment = (HomeFragment) target;
                    String requestUrl = (String) serializable;
                    String response = (String) obj;
                    try {
                        JSONObject json = new JSONObject(response);
                        String formattedDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
                        String GET_TOP_SCHEME_DATA = ApiUrls.GET_TOP_SCHEME_DATA;
                        homeFragment.logNetworkEvent(requestUrl, response, formattedDate, GET_TOP_SCHEME_DATA);
                        if (json.optInt("status") == 0) {
                            JSONArray results = json.optJSONArray("result");
                            // A status-0 reply without a result array throws here. The catch below
                            // drops it, so objectives keeps its old value.
                            Objects.requireNonNull(results);
                            homeFragment.objectives = results;
                            return;
                        }
                        DrawerHomeBindingBase drawerHomeBindingBase = homeFragment.binding;
                        RecyclerView rvPopularFunds = drawerHomeBindingBase.homeContent.rvPopularFunds;
                        String message = json.optString("message");
                        // The retry snackbar is anchored to the popular funds list.
                        AppUtils.showRetrySnackbar(rvPopularFunds, message, homeFragment.requireActivity());
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as JSONException from type 0 leave onResponse unwrapped,
            // because the listener method cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable is thrown as it is.
        throw (T) thrown;
    }
}
