/*
 * Applies a tapped suggestion as the list filter. It writes the suggestion's text into the host
 * NoteListFragment's query and search field, sets pagingDone, and hides the suggestion list and
 * empty state. It then posts a filter through the shared FilterViewModel. Labels post their
 * trimmed text; all other sources post a JSON string with the suggestion's uid and levelno. The
 * adapter's mode travels unchanged with either filter.
 */
package app.broker.notes;

import android.view.View;

import clientsearch.FilterViewModel;

import app.databinding.ClientFilterLayoutBinding;

import app.forms.NoteListFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import text.StringUtils2;

public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionAdapter listener;
    public final JSONObject suggestion;

    public SuggestionClickListener(SuggestionAdapter listener2, JSONObject suggestion2) {
        this.listener = listener2;
        this.suggestion = suggestion2;
    }

    @Override
    public final void onClick(View view) {
        try {
            SuggestionAdapter adapter = this.listener;
            NoteListFragment host = adapter.listener;
            if (host != null) {
                String source = adapter.source;
                int mode = adapter.mode;
                JSONObject suggestion2 = this.suggestion;
                // A null source throws here before any view is touched.
                Intrinsics.checkNotNullParameter(source, "from");
                // Uses the same field choice as the adapter's bind, so the applied text matches
                // the tapped row.
                String value = suggestion2.optString(source.equals("client") ? "name" : "labelName");
                Intrinsics.checkNotNull(value);
                host.searchQuery = value;
                host.pagingDone = true;
                ((ClientFilterLayoutBinding) host.getBinding()).searchView.setSearchText(value);
                ((ClientFilterLayoutBinding) host.getBinding()).filterList.setVisibility(View.GONE);
                ((ClientFilterLayoutBinding) host.getBinding()).emptyState.setVisibility(View.GONE);
                // Only the exact source label posts plain text; any other value, client included,
                // posts the uid and levelno JSON.
                if (source.equals("label")) {
                    FilterViewModel filterViewModel = host.sharedViewModel;
                    if (filterViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    filterViewModel.postFilter(mode, StringUtils2.trim(value).toString());
                } else {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("uid", suggestion2.optString("uid"));
                    jsonObject.put("levelno", suggestion2.optString("levelno"));
                    FilterViewModel filterViewModel2 = host.sharedViewModel;
                    if (filterViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;
                    }
                    // For example, uid 12 and levelno 3 post {"uid":"12","levelno":"3"}; both
                    // values are strings because optString read them.
                    String jSONObject = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                    filterViewModel2.postFilter(mode, jSONObject);
                }
            }
        } catch (Throwable throwable) {
            // put declares the checked JSONException; it is rethrown unchecked so onClick keeps
            // its signature.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
