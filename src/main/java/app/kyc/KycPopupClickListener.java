/*
 * On click, closes the popup dialog and opens KycActivity from the DoKycForm. The four strings
 * given at construction are passed as the intent extras "result", "domain_name", "kyc_url" and
 * "redirect_url".
 */
package app.kyc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Ref;

public final class KycPopupClickListener implements View.OnClickListener {

    /**
     * The dialog is read from this Ref only at click time, so element may be assigned after
     * construction but must hold a Dialog by then.
     */
    public final Ref.ObjectRef dialogRef;
    public final DoKycForm form;
    public final String result;
    public final String domainName;
    public final String kycUrl;
    public final String redirectUrl;

    @Override
    public final void onClick(View view) {
        ((Dialog) dialogRef.element).dismiss();
        Intent intent = new Intent(form, KycActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("domain_name", domainName);
        intent.putExtra("kyc_url", kycUrl);
        intent.putExtra("redirect_url", redirectUrl);
        form.startActivity(intent);
    }

    public KycPopupClickListener(Ref.ObjectRef dialogRef, DoKycForm doKycForm, String result, String domainName, String kycUrl, String redirectUrl) {
        this.dialogRef = dialogRef;
        this.form = doKycForm;
        this.result = result;
        this.domainName = domainName;
        this.kycUrl = kycUrl;
        this.redirectUrl = redirectUrl;
    }
}
