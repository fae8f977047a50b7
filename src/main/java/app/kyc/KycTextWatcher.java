/*
 * Restarts a PAN search coroutine on the IO dispatcher whenever the form's text changes. The
 * running job is kept in form.loader, so only the search for the latest text stays active, and
 * each job lives in the form's lifecycle scope.
 */
package app.kyc;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.checkkyc.DoKycForm;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class KycTextWatcher implements TextWatcher {
    public final DoKycForm form;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cancel the previous search before starting a new one
        if (this.form.loader != null) {
            // A null cause cancels with the default CancellationException.
            this.form.loader.cancel((java.util.concurrent.CancellationException) null);
        }
        this.form.loader = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.form), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PanSearchCoroutine(editable, this.form).invoke(continuation));
    }

    public KycTextWatcher(DoKycForm doKycForm) {
        this.form = doKycForm;
    }
}
