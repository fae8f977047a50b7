/*
 * Callback taking a response string, whose meaning depends on kind. Kind 0 parses a page of client
 * search results into NoteListFragment's selectedFilters list and then renders that list. Any
 * other kind treats the string as a chosen end date for a FilterDialogFragment.
 */
package app.forms;

import androidx.fragment.app.Fragment;

import app.broker.notes.SuggestionAdapter;

import app.databinding.ClientFilterLayoutBinding;
import app.databinding.LoginFormBinding;

import app.member.search.FilterDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The target is cast to NoteListFragment for kind 0 and to FilterDialogFragment for any other
 * kind.
 */
public final class ClientListResponseHandler implements Function1 {
    public final int kind;
    public final Fragment target;

    public ClientListResponseHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                NoteListFragment noteListFragment = (NoteListFragment) this.target;
                // Cleared first so another page can be requested even if parsing fails below.
                noteListFragment.isLoading = false;
                ArrayList arrayList = noteListFragment.selectedFilters;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Only status 0 changes the list; any other status leaves the previous entries
                    // and still renders them.
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray optJSONArray = jSONObject.optJSONObject("result") != null ? jSONObject.optJSONObject("result").optJSONArray("data") : null;
                        // Page 1 starts a fresh result set, while later pages append. For example,
                        // page 2 with 10 new items after 20 gives 30 entries.
                        if (noteListFragment.currentPage == 1) {
                            arrayList.clear();
                        }
                        // If result or data is missing, this throws a NullPointerException, not a
                        // JSONException. The Throwable branch still renders the list and then
                        // rethrows it.
                        Intrinsics.checkNotNull(optJSONArray);
                        int length = optJSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            arrayList.add(optJSONArray.optJSONObject(i2));
                        }
                    }
                } catch (JSONException unused) {
                    // A malformed body is swallowed: the list is rendered as it stands, and the
                    // callback returns normally.
                    if (arrayList.size() > 0) {
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(8);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(0);
                        SuggestionAdapter suggestionAdapter = noteListFragment.filterAdapter;
                        if (suggestionAdapter != null) {
                            suggestionAdapter.mode = noteListFragment.mode;
                            suggestionAdapter.setItems("client", arrayList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                            throw null;
                        }
                    } else {
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
                    }
                    // Returns here so the rendering after the try block does not run a second
                    // time.
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // For any other failure, the UI is brought in line with the list before the
                    // error propagates to the caller.
                    if (arrayList.size() > 0) {
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(8);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(0);
                        SuggestionAdapter suggestionAdapter2 = noteListFragment.filterAdapter;
                        if (suggestionAdapter2 != null) {
                            suggestionAdapter2.mode = noteListFragment.mode;
                            suggestionAdapter2.setItems("client", arrayList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                            throw null;
                        }
                    } else {
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
                    }
                    throw th;
                }
                // On the normal path the same rendering runs. Results hide the empty state, show
                // the list and count, and push the entries to filterAdapter in the current mode.
                // No results show the empty state and hide the count.
                if (arrayList.size() > 0) {
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(8);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(0);
                    SuggestionAdapter suggestionAdapter3 = noteListFragment.filterAdapter;
                    if (suggestionAdapter3 != null) {
                        suggestionAdapter3.mode = noteListFragment.mode;
                        suggestionAdapter3.setItems("client", arrayList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                } else {
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyState.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
                }
                return Unit.INSTANCE;
            // The picked date string is both shown as the heading and kept as endDate. A missing
            // binding throws before either is set.
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.target;
                LoginFormBinding loginFormBinding = filterDialogFragment.binding;
                if (loginFormBinding != null) {
                    loginFormBinding.headingText.setText(str);
                    filterDialogFragment.endDate = str;
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
