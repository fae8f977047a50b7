package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;

import app.util.LifecycleScopes;

import app.util2.AppUtils2;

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
        P8.N0_2 job = this$0.helper;
        if (job != null) {
            job.c(null);
        }
        // Any edit clears the earlier issuer match until the new search sets it.
        this$0.isFdLoaded = false;
        TextInputLayout textInputLayout = ((BaseFormBinding3) this$0.getBinding()).tilFdIssuer;
        E8.n_2.d(textInputLayout, "tilFdIssuer");
        AppUtils2.clearError(textInputLayout);
        // Searches with the typed text in the lifecycle scope of K(). The job is kept so the next
        // edit can cancel it.
        this$0.helper = P8.i_2.c(LifecycleScopes.lifecycleScope(this$0.K()), U8.s_2.a, null, new SchemeSearchCoroutine(editable, this$0, null), 2);
    }
}
