/*
 * A text watcher on the share/bond scrip field. It restarts a scheme search for every edit and
 * marks the scrip as no longer chosen from the list.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.LifecycleScopes;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScripSearchWatcher implements TextWatcher {
    public final ShareBondFragment fragment;

    public ScripSearchWatcher(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ShareBondFragment fragment = this.fragment;
        // Typing means the text may no longer match a listed scheme, so submission will demand a
        // fresh pick.
        fragment.schemeFixed = false;
        // Cancel the pending search and start a new one for the typed text
        Job job = fragment.loader;
        if (job != null) {
            // Cancels the earlier search before starting a new one, so a slow older response
            // cannot overwrite results for newer text.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Ties the search to the fragment's view lifecycle owner rather than the fragment itself.
        LifecycleCoroutineScope scope = LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The job is stored back on the fragment so the next keystroke can cancel it; launching on
        // the Main dispatcher lets the search body touch views.
        fragment.loader = BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, SearchCoroutineKt.searchSchemes(fragment, editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
