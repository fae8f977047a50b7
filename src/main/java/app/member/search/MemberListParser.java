/*
 * Parses a search response string into the fragment's filtered lists and refreshes schemeAdapter.
 * Each result object goes to scripFilteredList and its name to schemeFilteredList, which keeps the
 * two lists index-aligned. Both lists are cleared before the status check. A non-zero status
 * therefore leaves them empty and shows the server message in a toast.
 */
package app.member.search;

import android.widget.Toast;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MemberListParser implements Function1<String, Unit> {
    public final FilterDialogFragment fragment;

    public MemberListParser(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception ends parsing silently and leaves the lists as filled so far. Examples are
        // a body that is not JSON, a null array entry, or a null schemeAdapter.
        try {
            JSONObject jsonObject = new JSONObject(it);
            fragment.scripFilteredList.clear();
            ArrayList<String> schemenamefilterlist = fragment.schemeFilteredList;
            schemenamefilterlist.clear();
            if (jsonObject.optInt("status") == 0) {
                JSONArray jsonArray = jsonObject.optJSONArray("result");
                ArrayList<JSONObject> scriptfilterList = fragment.scripFilteredList;
                // A missing or empty result array leaves string resource 2131953204 as the only
                // suggestion, with no matching object in scripFilteredList.
                if (jsonArray != null && jsonArray.length() != 0) {
                    int size = jsonArray.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                        Intrinsics.checkNotNull(jsonObject1);
                        scriptfilterList.add(jsonObject1);
                        String name = jsonObject1.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        schemenamefilterlist.add(name);
                    }
                } else {
                    scriptfilterList.clear();
                    schemenamefilterlist.clear();
                    String string = fragment.getString(2131953204);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    schemenamefilterlist.add(string);
                }
                SuggestionAdapter suggestionAdapter = fragment.schemeAdapter;
                Intrinsics.checkNotNull(suggestionAdapter);
                suggestionAdapter.updateItems(schemenamefilterlist);
            } else {
                Toast.makeText(fragment.requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
