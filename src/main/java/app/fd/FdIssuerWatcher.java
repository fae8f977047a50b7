/*
 * Runs an as-you-type issuer search on the FD form. Each edit cancels the search still running,
 * marks the issuer as not loaded, clears the field's error and launches a new search coroutine on
 * the main dispatcher. The fragment's helper field holds the job and links one edit to the next.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util.LifecycleScopes;

import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class FdIssuerWatcher implements TextWatcher {
    public final FdFormFragment fragment;

    public FdIssuerWatcher(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // cancel the previous search before starting a new one
        Job job = fragment.helper;
        if (job != null) {
            // A null cause makes this an ordinary cancellation; the old coroutine stops at its
            // next suspension point rather than at once.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Reset on every keystroke, so an issuer counts as loaded only if something sets the flag
        // again after the last edit.
        fragment.isFdLoaded = false;
        TextInputLayout textInputLayout = fragment.getBinding().tilFdIssuer;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilFdIssuer");
        AppUtils2.clearError(textInputLayout);
        // Searches with the typed text in the lifecycle scope of getViewLifecycleOwner(). The job is
        // kept so the next edit can cancel it.
        fragment.helper = BuildersKt.launch(LifecycleScopes.lifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, SchemeSearchCoroutineKt.searchIssuers(fragment, editable));
    }
}
