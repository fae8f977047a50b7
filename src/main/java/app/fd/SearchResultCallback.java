/*
 * Fills the FD issuer suggestions from a search response. It rebuilds two parallel lists on the
 * fragment: schemeList holds the JSON objects and investorNames holds their display names. It then
 * pushes the names to issuerAdapter.
 */
package app.fd;

import android.widget.Toast;

import app.databinding.BaseFormBinding3;
import app.member.search.SuggestionAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchResultCallback implements Function1 {
    public final FdFormFragment fragment;

    public SearchResultCallback(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String response = (String) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        FdFormFragment fragment = this.fragment;
        try {
            JSONObject json = new JSONObject(response);
            // Both lists are cleared before anything else, so each response fully replaces earlier
            // suggestions, even when the status is an error.
            fragment.schemeList.clear();
            fragment.investorNames.clear();
            // On a non-zero status the message is toasted and the adapter is not refreshed, so it
            // still shows the old names while the backing lists are empty.
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                ArrayList schemes = fragment.schemeList;
                JSONArray resultArray = json.optJSONArray("result");
                // A missing or empty array shows the field's end icon and puts a single "no
                // schemes found" text into the names, with no matching scheme object.
                if (resultArray == null || resultArray.length() == 0) {
                    ((BaseFormBinding3) fragment.getBinding()).fieldLayout6.setEndIconVisible(true);
                    schemes.clear();
                    fragment.investorNames.clear();
                    ArrayList names = fragment.investorNames;
                    String placeholder = fragment.getString(R.string.no_schemes_found);
                    Intrinsics.checkNotNullExpressionValue(placeholder, "getString(...)");
                    names.add(placeholder);
                } else {
                    ((BaseFormBinding3) fragment.getBinding()).fieldLayout6.setEndIconVisible(false);
                    int length = resultArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = resultArray.optJSONObject(i);
                        Intrinsics.checkNotNull(item);
                        schemes.add(item);
                        // Returns an empty string when "name" is absent, so every object still
                        // gets a row and the two lists stay the same length.
                        String name = item.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        fragment.investorNames.add(name);
                    }
                }
                SuggestionAdapter suggestionAdapter = fragment.issuerAdapter;
                // Throws if the adapter was never created; the catch swallows it and the
                // suggestions are not shown.
                Intrinsics.checkNotNull(suggestionAdapter);
                suggestionAdapter.updateItems(fragment.investorNames);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
