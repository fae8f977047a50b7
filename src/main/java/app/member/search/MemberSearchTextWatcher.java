/*
 * Text watcher on the search field that restarts a lookup on each edit. It clears the old
 * suggestions and the selection flag, then cancels the previous pending job. For non-empty text it
 * launches schemeSearchFetcher on the main dispatcher in the view lifecycle scope. It stores the
 * job in pendingTask so the next edit can cancel it.
 */
package app.member.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import app.util.LifecycleScopes;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import timber.log.Timber;

public final class MemberSearchTextWatcher implements TextWatcher {
    public final FilterDialogFragment fragment;

    public MemberSearchTextWatcher(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ArrayAdapter<String> arrayAdapter = fragment.scripAdapter;
        if (arrayAdapter != null) {
            arrayAdapter.clear();
        }
        // Tag the debug log output of every installed logger
        Timber.Forest.tag("JSON_DEBUG").d(Objects.toString(s), new Object[0]);
        fragment.isScripSelected = false;
        // Emptied text also clears the chosen scheme id. No new search starts, since the launch
        // below needs at least one character.
        if (String.valueOf(s).length() == 0) {
            fragment.mSchid = "";
        }
        Job jobExtra = fragment.pendingTask;
        if (jobExtra != null) {
            jobExtra.cancel(null);
        }

        if (String.valueOf(s).length() > 0) {
            fragment.pendingTask =
                    BuildersKt.launch(
                            LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()),
                            Dispatchers.getMain(),
                            CoroutineStart.DEFAULT,
                            (scope, continuation) -> SchemeSearchFetcherKt.schemeSearchFetcher(s, fragment, continuation));
        }
    }
}
