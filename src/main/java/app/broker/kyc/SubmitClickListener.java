/*
 * Starts the KYC form submission in the fragment's view lifecycle scope and then closes the given
 * dialog.
 */
package app.broker.kyc;

import android.app.Dialog;
import android.view.View;

import app.databinding.BaseTwoFieldBinding;
import app.util.LifecycleScopes;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kyc.KycDataDto;

public final class SubmitClickListener implements View.OnClickListener {
    public final KycClientsFragment fragment;
    public final Dialog dialog;
    public final KycDataDto model;
    public final BaseTwoFieldBinding bindings;
    public final Integer index;

    /**
     * index is boxed and may be null; it is handed unchanged to SubmitFormCoroutine.
     */
    public SubmitClickListener(KycClientsFragment kycClientsFragment, Dialog dialog, KycDataDto kycDataDto, BaseTwoFieldBinding baseTwoFieldBinding, Integer num) {
        this.fragment = kycClientsFragment;
        this.dialog = dialog;
        this.model = kycDataDto;
        this.bindings = baseTwoFieldBinding;
        this.index = num;
    }

    @Override
    public final void onClick(View view) {
        // The view lifecycle scope is cancelled when the fragment's view is destroyed, which also
        // cancels a submission still running.
        CoroutineScope coroutineScopeLifecycleScope = LifecycleScopes.lifecycleScope(this.fragment.getViewLifecycleOwner());
        this.fragment.getDispatcherProvider();
        BuildersKt.launch(coroutineScopeLifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitFormCoroutine(this.fragment, this.model, this.bindings, this.index).run(continuation));
        // launch returns without waiting, so the dialog closes while the submission is still
        // pending; a null dialog is skipped.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
