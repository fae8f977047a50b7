/*
 * Success callback for the investor fund search. It parses the JSON response into a new fund list
 * stored on the owning fragment, then appends that list to the fragment's result list and hands it
 * to the adapter. A non-zero status or a parse failure shows a retry snackbar and marks the call
 * as failed. The finally block updates the adapter in every case and shows a no-data snackbar only
 * when the list is empty and nothing failed. The fragment's binding, items and adapter must be set
 * before the callback runs.
 */
package app.melrovia;

import androidx.recyclerview.widget.RecyclerView;

import app.clientlist.FundQuestionAdapter;
import app.databinding.ClientBinding;

import app.util2.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parse the fund list response and refresh the result list. */
public final class FundListHandler implements Function1<Object, Object> {

    public final InvestorSearchFragment owner;

    public FundListHandler(InvestorSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        String response = (String) p;
        Intrinsics.checkNotNullParameter(response, "it");
        // A new list replaces the previous items on every response, so the adapter only receives
        // this response's funds.
        ArrayList fundList = new ArrayList();
        this.owner.items = fundList;
        // resultList is read once and appended to in the finally block; this handler never clears
        // it, so it grows across responses.
        ArrayList resultList = this.owner.resultList;
        boolean failed = false;

        try {
            JSONObject json = new JSONObject(response);
            // Status 0 means success; any other status is treated as a server-reported error that
            // carries a message.
            if (json.optInt("status") == 0) {
                // Each data element is added as a JSONObject; for example, a data array of three
                // objects leaves items with size 3.
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                if (data.length() > 0) {
                    int length = data.length();

                    for (int i = 0; i < length; ++i) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                        ArrayList items = this.owner.items;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                        }

                        items.add(jsonObject);
                    }
                }
            } else {
                ClientBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, this.owner.requireActivity());
                failed = true;
            }
        } catch (JSONException e) {
            // A malformed response keeps whatever was parsed before the error.
            failed = true;
            // Setting failed here stops the finally block from also showing the no-data snackbar.
            AppUtils.showRetrySnackbar(this.owner.binding.recyclerView, this.owner.getString(R.string.something_wrong), this.owner.requireActivity());
        } finally {
            ArrayList items = this.owner.items;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFundList");
            }

            // When there are items, both resultList and the adapter get them; when there are none,
            // the adapter still receives the empty list.
            if (items.size() > 0) {
                items = this.owner.items;
                if (items == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                }

                resultList.addAll(items);
                FundQuestionAdapter adapter = this.owner.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }

                ArrayList newItems = this.owner.items;
                if (newItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                }

                adapter.setItems(newItems);
            } else {
                FundQuestionAdapter adapter = this.owner.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }

                ArrayList emptyItems = this.owner.items;
                if (emptyItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFundList");
                }

                adapter.setItems(emptyItems);
                ClientBinding binding = this.owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                String noDataString = this.owner.getString(R.string.no_data_found);
                Intrinsics.checkNotNullExpressionValue(noDataString, "getString(...)");
                // Only a successful response with no rows shows the no-data info; after a failure,
                // the retry snackbar already shown stands alone.
                if (!failed) {
                    AppUtils.showInfoSnackbar(recyclerView, noDataString, this.owner.requireActivity());
                }
            }
        }

        return Unit.INSTANCE;
    }
}
