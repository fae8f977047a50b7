package app.kyc;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.checkkyc.DoKycForm;

public final class KycTextWatcher implements TextWatcher {
    public final DoKycForm form;

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Cancel the previous search before starting a new one
        if (this.form.loader != null) {
            // Runs only if an earlier edit already stored a job.
            this.form.loader.c(null);
        }
        // The new job is stored in form.loader so the next edit can reach it; PanSearchCoroutine
        // receives the current Editable.
        this.form.loader = P8.i_2.c(u4.b_2.a(this.form), W8.e_2.f, null, new PanSearchCoroutine(editable, this.form, null), 2);
    }

    public KycTextWatcher(DoKycForm doKycForm) {
        this.form = doKycForm;
    }
}
