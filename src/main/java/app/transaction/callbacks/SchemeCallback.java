/*
 * Combines two callbacks on one object. As a Task continuation, it unwraps a finished Google Play
 * services task whose Bundle result carries a registration token. It returns that token string or
 * throws an IOException naming the failure. As a Volley string listener for SearchFundsActivity,
 * it stops the shimmer and parses result.data into the activity's selectedItems. Every response
 * ends with the progress helper dismissed and the scheme adapter refreshed, with snackbars for
 * failures or an empty result.
 */
package app.transaction.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBinding2;

import lorvabex.R;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.progress.ProgressHelper;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import app.scheme.ui.SchemeAdapter;

public final class SchemeCallback implements Response.Listener, Continuation {
    /**
     * A SearchFundsActivity when used as a Volley listener; then() never reads it.
     */
    public final Object target;

    public SchemeCallback(Object target) {
        this.target = target;
    }

    // Reads the registration id from the finished task's result bundle.
    @Override
    public Object then(Task task) throws IOException {
        Object taskResult;
        // The task must be complete; a cancelled task throws, and the failure or result is read.
        synchronized (task) {
            Preconditions.checkState(task.isComplete(), "Task is not yet complete");
            if (task.isCanceled()) {
                throw new CancellationException("Task is already canceled.");
            }
            // IOExceptions are rethrown unchanged. Any other failure is wrapped in RuntimeExecutionException.
            if (IOException.class.isInstance(task.getException())) {
                throw IOException.class.cast(task.getException());
            }
            Exception exception = task.getException();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            taskResult = task.getResult();
        }
        // The task result must be a Bundle; any other type fails this cast with
        // ClassCastException.
        Bundle bundle = (Bundle) taskResult;
        // A missing bundle is reported the same way as an unknown failure, as
        // SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        // Falls back to the "unregistered" value, so either key yields a returned string; only
        // when both are absent does the "error" key decide which exception is thrown.
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                // The error "RST" maps to INSTANCE_ID_RESET; any other non-null error text becomes
                // the exception message unchanged.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                bundle.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public void onResponse(Object response1) {
        String response = (String) response1;
        SearchFundsActivity activity = (SearchFundsActivity) target;
        ArrayList schemeNames = new ArrayList();

        SearchBinding2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return ;
        }
        // The shimmer is stopped and hidden before parsing, so it is gone whatever the response
        // holds.
        binding.shimmer.stopShimmer();
        SearchBinding2 binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return ;
        }
        binding2.shimmer.setVisibility(View.GONE);
        ArrayList arrayList = new ArrayList();
        // selectedItems is replaced before parsing, so an earlier search's results never carry
        // into this response's display.
        activity.selectedItems = arrayList;
        boolean retryShown = false;

        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when "status" is missing or not numeric, so such a response takes the
            // success branch.
            int status = jsonObject.optInt("status");

            // A non-zero status shows the server message through showRetrySnackbar, which the
            // no-data message in the finally block then leaves in place.
            if (status == 0) {
                // A status-0 response without result or data fails the null check, and the catch
                // block turns that into the generic retry message.
                JSONObject jSONObjectResult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jSONObjectResult);
                JSONArray mJSONArrayScheme = jSONObjectResult.optJSONArray("data");
                Intrinsics.checkNotNull(mJSONArrayScheme);
                int mIntLoginCount = mJSONArrayScheme.length();
                for (int i = 0; i < mIntLoginCount; i++) {
                    // getJSONObject throws on a non-object entry, which sends control to the catch
                    // block.
                    JSONObject object = mJSONArrayScheme.getJSONObject(i);
                    String name = object.optString("schemeGroupName");
                    schemeNames.add(name);
                    activity.selectedItems.add(object);
                }
            } else {
                binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return ;
                }
                RecyclerView recyclerView = binding2.rvScheme;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                String message = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, activity);
                retryShown = true;
            }
        } catch (Exception e) {
            // A parse failure partway through drops the partial list and offers a retry.
            activity.selectedItems.clear();
            // binding2 was null-checked before the try, so rvScheme can be reached here without
            // another check.
            AppUtils.showRetrySnackbar(binding2.rvScheme, activity.getString(R.string.something_wrong), activity);
            retryShown = true;
        } finally {
            // Runs after a success, a server error or a parse failure, so the progress dialog is
            // dismissed on each of these paths.
            ProgressHelper.dismiss();
            // Non-empty results are always shown in "transferHolding" mode, whatever activity.type
            // is. Empty results use activity.type and show the no-data message unless a retry
            // snackbar was shown.
            if (activity.selectedItems.size() > 0) {
                SchemeAdapter adapter = activity.mSchemeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    return ;
                }
                adapter.updateItems("transferHolding", activity.selectedItems);
            } else {
                SchemeAdapter adapter = activity.mSchemeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    return ;
                }
                // The adapter still gets the empty list, so rows left from an earlier response are
                // removed.
                adapter.updateItems(activity.type, activity.selectedItems);
                binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return ;
                }
                RecyclerView recyclerView = binding2.rvScheme;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvScheme");
                String noDataMessage = activity.getString(R.string.error_no_data);
                Intrinsics.checkNotNullExpressionValue(noDataMessage, "getString(...)");
                if (!retryShown) {
                    AppUtils.showInfoSnackbar(recyclerView, noDataMessage, activity);
                }
            }
        }
    }
}
