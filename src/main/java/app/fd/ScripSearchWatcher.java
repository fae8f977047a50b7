package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.LifecycleScopes;

import kotlinx.coroutines.Job;

/**
 * Every keystroke in the scrip field clears schemeFixed, so submit demands a fresh pick from the
 * suggestions.
 */
public final class ScripSearchWatcher implements TextWatcher {
    public final ShareBondFragment fragment;

    public ScripSearchWatcher(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ShareBondFragment fragment = this.fragment;
        fragment.schemeFixed = false;
        // Cancel the pending search and start a new one for the typed text
        Job job = fragment.loader;
        if (job != null) {
            job.c(null);
        }
        LifecycleCoroutineScope scope = LifecycleScopes.lifecycleScope(fragment.K());
        W8.f_2 dispatcher = P8.g0_2.a;
        // The job is kept so the next keystroke can cancel it. Because it runs in a lifecycle
        // scope, it also ends with that lifecycle.
        fragment.loader = P8.i_2.c(scope, U8.s_2.a, null, new SearchCoroutine(fragment, editable, null), 2);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
