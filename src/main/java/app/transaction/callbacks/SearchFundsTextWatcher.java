/*
 * Filters the search screen's list as the user types. afterTextChanged restores the unfiltered
 * list when the trimmed text is empty or the raw text is one character long. Otherwise it builds a
 * filtered list by case-insensitive substring match and hands it to the scheme adapter, showing a
 * no-records snackbar when nothing matches. The screen's type picks the data set: "fund" searches
 * items by fundName into filteredItems, and any other type searches selectedItems into
 * searchResults. The route "transferHolding" changes the key passed to the adapter. onTextChanged
 * separately shows the icon in the search bar only while the field holds text.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.SearchBinding2;
import app.util2.AppUtils;

import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import app.scheme.ui.SchemeAdapter;

public final class SearchFundsTextWatcher implements TextWatcher {

    public final SearchFundsActivity activity;

    public SearchFundsTextWatcher(SearchFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable searchChar) {
        Intrinsics.checkNotNullParameter(searchChar, "searchChar");
        // The trimmed length catches input that is only whitespace, and the raw length check keeps
        // a single character from filtering. For example, "  " has a trimmed length of 0 and "a"
        // has a raw length of 1, so both show the full list, while "ab" filters.
        int length = StringsKt.trim(searchChar).length();
        SearchFundsActivity activity = this.activity;
        if (length <= 0 || searchChar.length() <= 1) {
            // Restoring the full list: the fund type shows items; other types show selectedItems,
            // keyed by route for transferHolding and by type otherwise.
            if (Intrinsics.areEqual(activity.type, "fund")) {
                SchemeAdapter adapter = activity.mSchemeAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    throw null;
                }
                ArrayList items = activity.items;
                adapter.updateList(activity.type, items);
            } else {
                // route must be non-null here, since equals is called on it.
                if (activity.route.equals("transferHolding")) {
                    SchemeAdapter adapter = activity.mSchemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                    ArrayList selected = activity.selectedItems;
                    adapter.updateList(activity.route, selected);
                } else {
                    SchemeAdapter adapter = activity.mSchemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                    ArrayList selected = activity.selectedItems;
                    adapter.updateList(activity.type, selected);
                }
            }
        } else {
            String query = searchChar.toString();
            int listSize;
            int itemIndex;
            if (Intrinsics.areEqual(activity.type, "fund")) {
                // A new list is assigned on every filtering keystroke, so a list already handed to
                // the adapter is not changed by the next search.
                activity.filteredItems = new ArrayList();
                activity.filteredItems.clear();
                listSize = activity.items.size();
                for (itemIndex = 0; itemIndex < listSize; ++itemIndex) {
                    JSONObject item = (JSONObject) activity.items.get(itemIndex);
                    String fundName = item.optString("fundName");
                    Intrinsics.checkNotNullExpressionValue(fundName, "optString(...)");
                    Locale locRoot = Locale.ROOT;
                    // Both sides are lower-cased with Locale.ROOT, so matching does not depend on
                    // the device language. For example, the query "BAL" matches the fund name
                    // "Balanced Growth Fund".
                    String lowerCaseFund = fundName.toLowerCase(locRoot);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseFund, "toLowerCase(...)");
                    String lowerCaseQuery = query.toLowerCase(locRoot);
                    Intrinsics.checkNotNullExpressionValue(lowerCaseQuery, "toLowerCase(...)");
                    if (StringsKt.contains(lowerCaseFund, lowerCaseQuery, false)) {
                        activity.filteredItems.add(item);
                    }
                }
                // Both branches update the adapter, even with an empty list, so rows from an
                // earlier search are cleared. Only the empty case also shows the snackbar.
                if (activity.filteredItems.size() > 0) {
                    SchemeAdapter adapter = activity.mSchemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                    ArrayList filtered = activity.filteredItems;
                    adapter.updateList(activity.type, filtered);
                } else {
                    SchemeAdapter adapter = activity.mSchemeAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                    ArrayList filtered = activity.filteredItems;
                    adapter.updateList(activity.type, filtered);
                    SearchBinding2 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView list = binding.rvScheme;
                    Intrinsics.checkNotNullExpressionValue(list, "rvScheme");
                    String message = activity.getString(R.string.noRecordsFound);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppUtils.showInfoSnackbar(list, message, activity);
                }
            } else {
                // Types other than fund search selectedItems rather than items, and collect the
                // matches in searchResults.
                activity.searchResults = new ArrayList();
                activity.searchResults.clear();
                listSize = activity.selectedItems.size();
                int i = 0;
                while (true) {
                    if (i >= listSize) {
                        break;
                    }
                    JSONObject json = (JSONObject) activity.selectedItems.get(i);
                    String sourceText;
                    // Picks the text to match in this order: schemeGroupName if present, else
                    // name, else schemeName. A record with none of these keys gets an empty string
                    // from optString, so it never matches, since the query here is at least two
                    // characters.
                    if (json.has("schemeGroupName")) {
                        sourceText = json.optString("schemeGroupName");
                        Intrinsics.checkNotNullExpressionValue(sourceText, "optString(...)");
                        Locale locale = Locale.ROOT;
                        sourceText = sourceText.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(sourceText, "toLowerCase(...)");
                    } else if (json.has("name")) {
                            String rawName = json.optString("name");
                            Intrinsics.checkNotNullExpressionValue(rawName, "optString(...)");
                            Locale locale = Locale.ROOT;
                            sourceText = rawName.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(sourceText, "toLowerCase(...)");
                    } else {
                        String rawName = json.optString("schemeName");
                        Intrinsics.checkNotNullExpressionValue(rawName, "optString(...)");
                        Locale locale = Locale.ROOT;
                        sourceText = rawName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(sourceText, "toLowerCase(...)");
                    }
                    Locale rootLocale = Locale.ROOT;
                    String lowerQyery = query.toLowerCase(rootLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerQyery, "toLowerCase(...)");
                    if (StringsKt.contains(sourceText, lowerQyery, false)) {
                        activity.searchResults.add(json);
                    }
                    ++i;
                }
                // With matches, and again with none, the adapter key is route for transferHolding
                // and type otherwise. Only the empty case adds the snackbar.
                if (activity.searchResults.size() > 0) {
                    if (activity.route.equals("transferHolding")) {
                        SchemeAdapter adapter = activity.mSchemeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        ArrayList searchResults = activity.searchResults;
                        adapter.updateList(activity.route, searchResults);
                    } else {
                        SchemeAdapter adapter = activity.mSchemeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        ArrayList searchResults = activity.searchResults;
                        adapter.updateList(activity.type, searchResults);
                    }
                } else {
                    if (activity.route.equals("transferHolding")) {
                        SchemeAdapter adapter = activity.mSchemeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        ArrayList searchResults = activity.searchResults;
                        adapter.updateList(activity.route, searchResults);
                    } else {
                        SchemeAdapter adapter = activity.mSchemeAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                        ArrayList searchResults = activity.searchResults;
                        adapter.updateList(activity.type, searchResults);
                    }

                    SearchBinding2 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The snackbar is anchored to the results list view.
                    RecyclerView list = binding.rvScheme;
                    Intrinsics.checkNotNullExpressionValue(list, "rvScheme");
                    String message = activity.getString(R.string.noRecordsFound);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppUtils.showInfoSnackbar(list, message, activity);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing happens before a change beyond the parameter null check.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Reads the bound edit text's current content rather than cs, so the icon follows what the
        // field holds.
        Intrinsics.checkNotNullParameter(cs, "cs");
        SearchFundsActivity activity = this.activity;
        SearchBinding2 binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = binding.editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Any text, even only spaces, shows the icon, and an empty field hides it; 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (text.length() > 0) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.icon.setVisibility(0);
        } else {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.icon.setVisibility(8);
        }
    }
}
