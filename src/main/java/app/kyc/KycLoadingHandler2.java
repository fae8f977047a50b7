/*
 * Shows or hides the shared progress display from a Boolean flag: true calls ProgressHelper.show
 * with the form, and false calls ProgressHelper.hide.
 */
package app.kyc;

import app.progress.ProgressHelper;

import lorvabex.common.checkkyc.DoKycForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycLoadingHandler2 implements Function1 {
    public final DoKycForm form;

    public KycLoadingHandler2(DoKycForm doKycForm) {
        this.form = doKycForm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean isLoading = (Boolean) obj;
        if (isLoading) {
            ProgressHelper.show(form);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
