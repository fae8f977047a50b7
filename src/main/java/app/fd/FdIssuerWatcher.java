package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;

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
        FdFormFragment this$0 = this.fragment;
        // cancel the previous search before starting a new one
        Job job = this$0.helper;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Any edit clears the earlier issuer match until the new search sets it.
        this$0.isFdLoaded = false;
        TextInputLayout textInputLayout = ((BaseFormBinding3) this$0.getBinding()).tilFdIssuer;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilFdIssuer");
        AppUtils2.clearError(textInputLayout);
        // Searches with the typed text in the lifecycle scope of K(). The job is kept so the next
        // edit can cancel it.
        this$0.helper = BuildersKt.launch(LifecycleScopes.lifecycleScope(this$0.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, SchemeSearchCoroutineKt.searchIssuers(this$0, editable));
    }
}
