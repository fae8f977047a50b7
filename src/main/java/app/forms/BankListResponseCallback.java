/*
 * Parses a label-search response and copies up to four entries of its result array into the
 * caller's list. It shows that list in the note fragment's suggestion RecyclerView through a new
 * LabelAdapter whose listener is the fragment. Malformed JSON is silently ignored, and a non-zero
 * status leaves the suggestions unchanged.
 */
package app.forms;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.broker.notes.LabelAdapter;
import app.databinding.AddLabelLayoutBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankListResponseCallback implements Function1 {

    public final ArrayList results;
    public final AddNoteFragment fragment;

    public BankListResponseCallback(ArrayList results, AddNoteFragment fragment) {
        this.results = results;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        String json = (String) response;
        try {
            JSONObject root = new JSONObject(json);

            // optInt gives 0 when status is missing, so such a response counts as success.
            if (root.optInt("status") == 0) {
                JSONArray list = root.optJSONArray("result");
                // A success without a result array throws NullPointerException here, which the
                // JSONException handler does not catch.
                Intrinsics.checkNotNull(list);

                // at most four suggestions are shown
                int size = list.length();
                // The cap counts entries already in the list: starting empty with ten results adds
                // indices 0 to 3. optJSONObject adds null for non-object entries.
                for (int i = 0; i < size && results.size() < 4; i++) {
                    JSONObject item = list.optJSONObject(i);
                    results.add(item);
                }

                fragment.requireContext();

                LabelAdapter adapter = new LabelAdapter();
                adapter.listener = fragment;

                if (adapter.items != null) {
                    adapter.items.clear();
                }
                adapter.items = this.results;
                adapter.notifyDataSetChanged();

                AddLabelLayoutBinding binding = ((AddLabelLayoutBinding) fragment.getBinding());
                binding.labelSearch.suggestionList.setAdapter(adapter);

                RecyclerView rv = ((AddLabelLayoutBinding) fragment.getBinding()).labelSearch.suggestionList;
                fragment.requireContext();
                rv.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            }
        } catch (JSONException ignored) {
        }
        return Unit.INSTANCE;
    }
}
