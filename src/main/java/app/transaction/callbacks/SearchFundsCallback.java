/*
 * Fills the scheme list of SearchFundsActivity from a search reply. It stops and hides the
 * shimmer, replaces the activity's selectedItems with a fresh list and parses the status and the
 * "schemes" array. The finally block then dismisses ProgressHelper and passes the list, together
 * with the activity's route, to the scheme adapter. A non-zero status or a parse failure shows a
 * retry snackbar.
 */
package app.transaction.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchBinding2;
import app.progress.ProgressHelper;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import app.scheme.ui.SchemeAdapter;

    public final class SearchFundsCallback implements Response.Listener {

        /**
         * This must be a SearchFundsActivity; it is cast on every reply, and any other context
         * throws ClassCastException.
         */
        public final Context context;

        public SearchFundsCallback(Context context) {
           this.context = context;
        }

        @Override
        public void onResponse(Object obj) {
            String response = (String)obj;
            SearchFundsActivity remoteObject = (SearchFundsActivity) this.context;
            SearchBinding2 remoteinding = remoteObject.binding;
            if (remoteinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The shimmer ends before parsing, so it stops for every reply, including failures.
            remoteinding.shimmer.stopShimmer();
            remoteinding = remoteObject.binding;
            if (remoteinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            remoteinding.shimmer.setVisibility(8);
            SearchFundsActivity activity = remoteObject;
            final ArrayList items = new ArrayList();
            // A new list is assigned to the activity before parsing, and the adapter later
            // receives this same object. The previous entries are therefore gone even when this
            // reply fails.
            activity.selectedItems = new ArrayList();
            ArrayList selectedItems  = activity.selectedItems;
            // Set wherever a retry snackbar is shown, so the finally block does not add the info
            // snackbar on top of it.
            boolean retryShown = false;

            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt returns 0 when "status" is missing, so such a body is parsed as a result.
                if (jsonObject.optInt("status") == 0) {
                    JSONObject jsonObjectRes = jsonObject.optJSONObject("result");
                    Intrinsics.checkNotNull(jsonObjectRes);
                    JSONArray jsonArray = jsonObjectRes.optJSONArray("schemes");
                    Intrinsics.checkNotNull(jsonArray);
                    int count = jsonArray.length();

                    for (int index = 0; index < count; ++index) {
                        // getJSONObject throws on a non-object entry. The catch then drops the
                        // entries added before it and offers a retry.
                        JSONObject object = jsonArray.getJSONObject(index);
                        items.add(object.optString("schemeGroupName"));
                        // Scheme objects are appended in the order the reply lists them.
                        selectedItems.add(object);
                    }
                } else {
                    // On a non-zero status the list stays empty, and the server message is offered
                    // with a retry.
                    SearchBinding2 b = activity.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    RecyclerView rvScheme = b.list;
                    Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                    // optString returns "" when "message" is absent, so the retry snackbar can
                    // carry an empty text.
                    String _apiError = jsonObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(_apiError, "optString(...)");
                    AppUtils.showRetrySnackbar(rvScheme, _apiError, activity);
                    retryShown = true;
                }
            } catch (Exception e) {
                // a malformed response still refreshes the list below, emptied
                selectedItems.clear();
                // This uses the binding read at the start of the method rather than reading it
                // again, together with a generic error text.
                AppUtils.showRetrySnackbar(remoteinding.list, activity.getString(R.string.something_wrong), activity);
                retryShown = true;
            } finally {
                // This block runs on every path. The adapter always receives the list, and an
                // empty list also shows an info snackbar unless a non-zero status or a parse
                // failure already showed the retry snackbar.
                ProgressHelper.dismiss();
                if (selectedItems.size() > 0) {
                    SchemeAdapter selectFundAdapter = activity.schemeAdapter;
                    if (selectFundAdapter == null) {
                        // A missing adapter throws from inside finally, and that exception
                        // replaces any other on the way out.
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    }

                    selectFundAdapter.updateItems(activity.route, selectedItems);
                } else {
                    SchemeAdapter adapter = activity.schemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    }

                    adapter.updateItems(activity.route, selectedItems);
                    SearchBinding2 b = activity.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    RecyclerView rvScheme = b.list;
                    Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                    // The info text is fetched even when retryShown suppresses the snackbar.
                    String text = activity.getString(R.string.err_fetch_general);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    if (!retryShown) {
                        AppUtils.showInfoSnackbar(rvScheme, text, activity);
                    }
                }

            }
    }
}
