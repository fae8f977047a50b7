/*
 * Restarts the scheme search whenever the search field's text changes. Each edit empties the
 * fragment's scheme suggestions, clears the field's error, marks no scheme as selected and cancels
 * any search still running; non-empty text then launches ScripFilterFetcher on the main dispatcher
 * in the view lifecycle scope and keeps its Job as pendingTask, so only the latest text's search
 * keeps going.
 */
package app.member.search;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.databinding.LoginFormBinding;
import app.util.LifecycleScopes;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class SearchTextWatcher implements TextWatcher {
    public final FilterDialogFragment fragment;

    public SearchTextWatcher(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        FilterDialogFragment fragment = this.fragment;
        ArrayAdapter arrayAdapter = fragment.schemeAdapter;
        // schemeAdapter must already exist; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(arrayAdapter);
        arrayAdapter.clear();

        LoginFormBinding filterDialogBinding = fragment.binding;
        if (filterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        TextInputLayout tilSearchScheme = filterDialogBinding.tilSearchScheme;
        Intrinsics.checkNotNullExpressionValue(tilSearchScheme, "tilSearchScheme");
        AppUtils2.clearError(tilSearchScheme);

        fragment.isSchemeSelected = false;
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.d(Objects.toString(s), args);

        // Cancelling the previous job first means fast typing, say "ab" then "abc", leaves only
        // the "abc" search running.
        Job job = fragment.pendingTask;
        if (job != null) {
            job.cancel(null);
        }

        // Empty text starts no search, so the suggestions stay cleared.
        if (String.valueOf(s).length() > 0) {
            // Tying the job to the view lifecycle scope cancels it when the fragment's view is
            // destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner());
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            fragment.pendingTask = BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ScripFilterFetcherKt.ScripFilterFetcher(s, fragment, continuation));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
