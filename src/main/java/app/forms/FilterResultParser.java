/*
 * Consumes the raw JSON text of a filter search for the note list, appends each object in its
 * "result" array to a list shared with the caller, and then sets the list, empty view and
 * container visibility to match. The adapter is handed the whole accumulated list together with
 * the fragment's current mode. A non-zero status or text that is not JSON changes nothing beyond
 * clearing the fragment's loading flag.
 */
package app.forms;

import app.databinding.ClientFilterLayoutBinding;

import app.broker.notes.SuggestionAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilterResultParser implements Function1 {
    public final NoteListFragment fragment;
    /**
     * Owned by the caller and only appended to here, so entries left from earlier calls that reuse
     * the same list stay in it and count toward the empty check below.
     */
    public final ArrayList items;

    public FilterResultParser(NoteListFragment noteListFragment, ArrayList items) {
        this.fragment = noteListFragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        NoteListFragment noteListFragment = this.fragment;
        ArrayList arrayList = this.items;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            // Cleared before parsing, so a malformed response still ends the loading state.
            noteListFragment.isLoading = false;
            JSONObject json = new JSONObject(str);
            if (json.optInt("status") == 0) {
                JSONArray results = json.optJSONArray("result");
                // A success response without a "result" array adds no entries.
                int length = results != null ? results.length() : 0;
                int i = 0;
                while (i < length) {
                    // optJSONObject yields null for an element that is not an object, and that
                    // null is still added to the list.
                    arrayList.add(results.optJSONObject(i));
                    i++;
                }
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(8);
                // For example, three results added to an empty list give size 3 and show the
                // container and recycler; zero results on an empty list show the container with
                // only the empty view.
                if (arrayList.size() > 0) {
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyView.setVisibility(8);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).listContainer.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(0);
                    SuggestionAdapter suggestionAdapter = noteListFragment.filterAdapter;
                    if (suggestionAdapter != null) {
                        suggestionAdapter.mode = noteListFragment.mode;
                        suggestionAdapter.setItems("label", arrayList);
                    } else {
                        // Reached only when filterAdapter was never set; it throws rather than
                        // returning.
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                } else {
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).listContainer.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).emptyView.setVisibility(0);
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).recyclerView.setVisibility(8);
                }
            }
        } catch (JSONException ignored) {
        }
        return Unit.INSTANCE;
    }
}
