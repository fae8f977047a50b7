/*
 * Watches the client search field: each change cancels the previous pending search, updates the
 * clear button, and starts a new job that passes the text to delayedTextUpdate.
 */
package app.broker.kyc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.SearchListBindingBase;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

public final class SearchTextWatcher implements TextWatcher {
    public final KycClientsFragment fragment;

    public SearchTextWatcher(KycClientsFragment kycClientsFragment) {
        this.fragment = kycClientsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        KycClientsFragment kycClientsFragment = this.fragment;
        Job job = kycClientsFragment.searchJob;
        if (job != null) {
            // Cancelling first means only the job from the latest change keeps running; earlier
            // jobs still pending are stopped.
            job.cancel((CancellationException) null);
        }
        View view = kycClientsFragment.getBinding().clearButton;
        Intrinsics.checkNotNullExpressionValue(view, "ivcancel");
        // 8 is View.GONE and 0 is View.VISIBLE: an empty field hides the clear button, while text
        // or a null editable shows it.
        view.setVisibility(editable != null && editable.length() == 0 ? 8 : 0);
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineContext plus = supervisorJob.plus(Dispatchers.getMain());
        // Each change builds a new scope with its own parentless SupervisorJob, not tied to the
        // fragment's lifecycle; the job is kept in searchJob so the next change can cancel it.
        ContextScope scope = new ContextScope(plus);
        kycClientsFragment.getDispatcherProvider();
        kycClientsFragment.searchJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> DelayedTextUpdateKt.delayedTextUpdate(kycClientsFragment, editable, c));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
