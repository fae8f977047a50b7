/*
 * Parses the scheme list response. It hides the upload bar, refills scripList with each
 * result.data object and schemeList with its schemename, then passes schemeList to scripAdapter.
 * Both lists are cleared before the status check and stay index-aligned, so schemeList entry i
 * names scripList entry i. A non-zero status leaves both empty and toasts the server message.
 */
package app.member.search;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListParser implements Function1<String, Unit> {
    public final FilterDialogFragment fragment;

    public SchemeListParser(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception ends the method silently and leaves the lists as filled so far. Examples
        // are a body that is not JSON, a null entry in data, or a null scripAdapter.
        try {
            fragment.binding.uploadBar.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(it);
            fragment.scripList.clear();
            fragment.schemeList.clear();
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                JSONArray jsonArray = result != null ? result.optJSONArray("data") : null;
                ArrayList<JSONObject> scripList = fragment.scripList;
                ArrayList<String> schemeList = fragment.schemeList;
                // A missing or empty data array leaves both lists cleared, and the adapter is
                // emptied with them.
                if (jsonArray != null && jsonArray.length() != 0) {
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                        Intrinsics.checkNotNull(jsonObject1);
                        scripList.add(jsonObject1);
                        // Example: data [{"schemename":"Alpha"}] gives scripList holding that
                        // object and schemeList ["Alpha"].
                        String name = jsonObject1.optString("schemename");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        schemeList.add(name);
                    }
                }
                SuggestionAdapter suggestionAdapter = fragment.scripAdapter;
                Intrinsics.checkNotNull(suggestionAdapter);
                suggestionAdapter.updateItems(schemeList);
            } else {
                Toast.makeText(fragment.requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
