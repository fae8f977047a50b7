/*
 * Serves two separate roles depending on which constructor built it, and both fields are reused
 * between them. Built with an activity and a URL string, it is a Volley listener: onResponse logs
 * the call, parses the folio list into the activity and fills its folio spinner. Built with an
 * executor and a callback, it is a future resolver: attachCompleter wires cancellation and runs
 * the callback in a FetchTask on that executor. Each method casts the fields to the types its own
 * constructor stored, so calling the other role's method fails with ClassCastException.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;

import app.databinding.FormBinding2;
import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import work.CancelAction;
import work.FetchTask;
import work.NoopAction;

import org.json.JSONArray;
import org.json.JSONObject;

/* Handler for BSE folio list response; also runs a block on an executor for a future completer */
public final class BseFolioListHandler implements Response.Listener, CallbackToFutureAdapter.Resolver {
    /**
     * Typed as Object because it holds either the BseTransactionActivity or the ExecutorService,
     * depending on the constructor.
     */
    public final Object activity;
    public final Serializable requestUrl;

    public BseFolioListHandler(BseTransactionActivity activity, String requestUrl) {
        this.activity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // One flag object goes to both the cancellation listener and the FetchTask, so the two
        // share one state.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelAction cancelAction = new CancelAction(cancelled);
        NoopAction directExecutor = NoopAction.INSTANCE;
        completer.addCancellationListener(cancelAction, directExecutor);
        FetchTask task = new FetchTask(cancelled, completer, (Function0) (Lambda) requestUrl);
        ((ExecutorService) activity).execute(task);
        return Unit.INSTANCE;
    }

    @Override
    public void onResponse(Object response) {
        final String jsonResponse = (String) response;

        Intrinsics.checkNotNull(jsonResponse);

        // Formats as 24-hour time with an AM/PM marker and a leading space, so 14:05 gives " 14:05
        // PM". The result is only passed to the analytics log.
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String requestTime = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(requestTime, "format(...)");

        String endpoint = ApiUrls.GET_FOLIO_LIST_NSE;
        Intrinsics.checkNotNullExpressionValue(endpoint, "GET_FOLIO_LIST_NSE");

        String requestUrl = (String) this.requestUrl;
        BseTransactionActivity activity = (BseTransactionActivity) this.activity;
        activity.logAnalyticsEvent(requestUrl, "GET REQUEST IN BODY OF URL",
                jsonResponse, requestTime, endpoint);

        // Replaced before parsing, so an error status or a parse failure leaves an empty list
        // rather than the previous folios.
        activity.folioList = new ArrayList<>();
        ArrayList<String> folios = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // A missing result or data throws NullPointerException here, and the catch below
                // swallows it, leaving both lists empty.
                Intrinsics.checkNotNull(result);
                JSONArray data = result.optJSONArray("data");
                Intrinsics.checkNotNull(data);
                // Each entry adds its folioNo label and its whole object together, so label i in
                // folios matches entry i in folioList.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject folio = data.getJSONObject(i);
                    folios.add(folio.optString("folioNo"));
                    activity.folioList.add(folio);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(activity,
                        jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // Runs whether or not parsing succeeded. If an entry fails midway, the spinner is
            // filled with the partial list gathered so far.
            FormBinding2 binding = activity.binding;
            if (binding != null) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            activity.populateFolioSpinner(folios);
        }
    }

    public BseFolioListHandler(ExecutorService executorService, Function0 continuationCallback) {
        this.activity = executorService;
        this.requestUrl = (Lambda) continuationCallback;
    }
}
