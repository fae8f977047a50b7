/*
 * Callback taking a JSON response string for a ShareBondFragment scheme search. It hides the list
 * progress and clears the fragment's investors and scrips lists. On status 0 it refills both lists
 * in step from result.data: investors gets each entry object and scrips gets its "schemename". It
 * then passes scrips to the suggestion adapter. A non-zero status toasts the reply's "message"
 * instead.
 */
package app.fd;

import android.view.View;
import android.widget.Toast;

import app.databinding.FormBinding9;
import app.member.search.SuggestionAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeListHandler implements Function1 {
    public final ShareBondFragment fragment;

    public SchemeListHandler(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            ((FormBinding9) this.fragment.getBinding()).listProgress.setVisibility(View.GONE);
            // Text that is not JSON is caught by the outer catch and ends the handler silently. By
            // then the progress is hidden, but the lists still hold their old contents.
            JSONObject jSONObject = new JSONObject(str);
            try {
                // Both lists are cleared before the status check, and the adapter is emptied
                // with them, so an error or empty reply shows no stale items.
                this.fragment.investors.clear();
                // scrips is cleared and refilled in place, so the adapter receives the same list
                // object both times.
                ArrayList arrayList = this.fragment.scrips;
                arrayList.clear();
                if (this.fragment.scripAdapter != null) {
                    this.fragment.scripAdapter.updateItems(arrayList);
                }
                // optInt returns 0 when "status" is absent, so a reply without it counts as
                // success.
                if (jSONObject.optInt("status") == 0) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                    // The adapter is filled again only when "data" has entries.
                    if (optJSONArray != null && optJSONArray.length() != 0) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                            // A non-object entry in "data" makes optJSONObject return null and
                            // checkNotNull throw. The inner catch then ends the loop, so the
                            // entries added so far stay in the lists but never reach the adapter.
                            Intrinsics.checkNotNull(optJSONObject2);
                            this.fragment.investors.add(optJSONObject2);
                            String optString = optJSONObject2.optString("schemename");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            arrayList.add(optString);
                        }
                        SuggestionAdapter adapter = this.fragment.scripAdapter;
                        // Unlike the earlier guarded call, this one needs scripAdapter to be set;
                        // a null adapter throws here and the exception is swallowed.
                        Intrinsics.checkNotNull(adapter);
                        adapter.updateItems(arrayList);
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), jSONObject.optString("message"), 0).show();
                }
            } catch (Exception unused) {
            }
        } catch (Exception unused2) {
        }
        return Unit.INSTANCE;
    }
}
