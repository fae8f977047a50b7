/*
 * Handles the outcome of a Volley request in two roles. On success it stops the shimmer and parses
 * the JSON text. It logs the text on a background executor when a log key is set, collects the
 * result array on status 0, and shows a retry snackbar on status -1. It then either fills the
 * adapter or shows the empty header. On error it hides the progress view for the tagged holder,
 * re-enables that holder's input, and passes the error to AppUtils.handleVolleyError.
 */
package app.profile;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.EntryFormBinding;
import app.databinding.ShimmerRecyclerBinding5;
import app.onboarding5.KycDetailsFragment;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * This class serves two callers. As a success listener, payload is an MfuProfileActivity and
 * holder a Ref.ObjectRef. As an error listener, payload is a String tag and holder a KycDetailsFragment. The
 * wrong pair throws ClassCastException in whichever callback runs.
 */
public final class ProfileCallback implements Response.Listener, Response.ErrorListener {
    public final java.lang.Object payload;
    public final java.lang.Object holder;

    public ProfileCallback(java.lang.Object payload, java.lang.Object holder) {
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onResponse(java.lang.Object obj) {
        {
            // params.element holds the log key; when it is null the response is not logged.
            Ref.ObjectRef params = (Ref.ObjectRef) holder;
            String response = (String) obj;
            MfuProfileActivity hostActivity = (MfuProfileActivity) payload;
            ShimmerRecyclerBinding5 binding = hostActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The shimmer is stopped and hidden before parsing, so the loading placeholder goes
            // away whatever the outcome.
            binding.shimmer.stopShimmer();
            ShimmerRecyclerBinding5 binding2 = hostActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.shimmer.setVisibility(View.GONE);

            // arrayList is declared before the try so that the display step after it, and the
            // outer catch, can both check its size.
            ArrayList arrayList = new ArrayList();
            try {
                try {
                    // Text that is not a JSON object throws here and goes to the catch below,
                    // leaving arrayList empty.
                    JSONObject res = new JSONObject(response);
                    String logKey = (String) params.element;
                    if (logKey != null) {
                        String responseText = res.toString();
                        Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                        long currentTimeMillis = System.currentTimeMillis();
                        Date date = new Date(currentTimeMillis);
                        // Only the time of day is kept, with a leading space. The pattern pairs
                        // 24-hour HH with the AM/PM marker, so 14:30 formats as " 14:30 PM".
                        String dateStr = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                        Intrinsics.checkNotNullExpressionValue(dateStr, "format(...)");

                        String apiUrl = ApiUrls.GET_UCC_LIST;
                        Intrinsics.checkNotNullExpressionValue(apiUrl, "GET_UCC_LIST");

                        // The entry holds the log key, a fixed request description, the response
                        // text, the "Investment Profile" label, the time string and the
                        // GET_UCC_LIST URL.
                        ApiLogEntry apiLogEntry = new ApiLogEntry(logKey, "GET REQUEST API CONTAINS REQ IN URL", responseText, "Investment Profile", dateStr, apiUrl);
                        java.util.concurrent.Executor executorService = ExecutorHolder.getInstance().executor;
                        // The insert runs on the executor from ExecutorHolder, so the database
                        // work happens off the thread that delivered the response.
                        executorService.execute(new DatabaseTaskRunnable(hostActivity, apiLogEntry));
                    }
                    // optInt returns 0 when "status" is missing or not numeric, so a response
                    // without a status is handled as success.
                    if (res.optInt("status") == 0) {
                        // A missing or non-array "result" becomes an empty array, which leads to
                        // the empty-list display below.
                        JSONArray results = res.optJSONArray("result");
                        if (results == null) {
                            results = new JSONArray();
                        }
                        int length = results.length();
                        int index = 0;
                        while (index < length) {
                            // getJSONObject throws if an element is not an object. Items added
                            // before that stay in arrayList and are still shown after the catch.
                            JSONObject item = results.getJSONObject(index);
                            Intrinsics.checkNotNull(item);
                            arrayList.add(item);
                            index++;
                        }
                    } else if (res.optInt("status") == -1) {
                        ShimmerRecyclerBinding5 binding3 = hostActivity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.header.container.setVisibility(View.VISIBLE);
                        ShimmerRecyclerBinding5 binding4 = hostActivity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding4.recycler;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardMfuProfile");
                        String message = res.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showRetrySnackbar(recyclerView, message, hostActivity);
                    }
                } catch (Exception mfuRespRequest) {
                    // A bad response shows a retry message, then falls through to the list display below.
                    if (!hostActivity.isFinishing()) {
                        // This uses the binding read at the start of the method. The isFinishing
                        // check keeps the snackbar off an activity that is closing.
                        AppUtils.showRetrySnackbar(binding.recycler, hostActivity.getString(R.string.something_wrong), hostActivity);
                    }
                }
            } catch (Throwable mfuCallback) {
                // Runs only for throwables the inner catch does not take, such as an Error or an
                // exception raised inside that catch. It applies the same display step as below
                // and then rethrows.
                if (arrayList.size() > 0) {
                    InvestProfileAdapter2 investProfileAdapter3 = hostActivity.getInvestProfileAdapter();
                    if (investProfileAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }
                    investProfileAdapter3.updateItems(arrayList, "client", Boolean.FALSE);
                    ShimmerRecyclerBinding5 binding11 = hostActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.header.container.setVisibility(View.GONE);
                } else {
                    ShimmerRecyclerBinding5 binding12 = hostActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.header.container.setVisibility(View.VISIBLE);
                    ShimmerRecyclerBinding5 binding13 = hostActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.footer.content.setVisibility(View.GONE);
                }
                throw mfuCallback;
            }

            // Reached after success or after a handled exception. A non-empty list goes to the
            // adapter with "client" and false, and the header is hidden. An empty list shows the
            // header and hides the footer content.
            if (arrayList.size() > 0) {
                InvestProfileAdapter2 investProfileAdapter = hostActivity.getInvestProfileAdapter();
                if (investProfileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                    throw null;
                }
                investProfileAdapter.updateItems(arrayList, "client", Boolean.FALSE);
                ShimmerRecyclerBinding5 binding5 = hostActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.header.container.setVisibility(View.GONE);
            } else {
                ShimmerRecyclerBinding5 binding6 = hostActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.header.container.setVisibility(View.VISIBLE);
                ShimmerRecyclerBinding5 binding7 = hostActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.footer.content.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        {
            // The tag picks which controls to reset. "jh1" hides progressFirst and re-enables
            // inputFifth; any other tag, null included, hides progressSecond and re-enables
            // inputSixth.
            if (Intrinsics.areEqual((String) payload, "jh1")) {
                EntryFormBinding binding = ((KycDetailsFragment) this.holder).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressFirst.setVisibility(View.GONE);
                EntryFormBinding binding2 = ((KycDetailsFragment) this.holder).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.inputFifth.setEnabled(true);
            } else {
                EntryFormBinding binding3 = ((KycDetailsFragment) this.holder).binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.progressSecond.setVisibility(View.GONE);
                EntryFormBinding binding4 = ((KycDetailsFragment) this.holder).binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.inputSixth.setEnabled(true);
            }
            // The controls are reset before this check, so they are usable again even if a null
            // error makes it throw.
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = ((KycDetailsFragment) this.holder).userSession;
            Intrinsics.checkNotNull(userSession);
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the error is reported only while it is attached.
            Context context = ((KycDetailsFragment) this.holder).requireActivity();
            String message = "";
            AppUtils.handleVolleyError(volleyError, userSession, context, message);
        }
    }
}
