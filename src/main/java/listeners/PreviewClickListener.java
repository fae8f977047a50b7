package listeners;

import android.view.View;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

/**
 * The signature form's back image (NseUploadMandateActivity, kind 1): leaves the form, as the
 * onboarding signature screen's back image does.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final NseUploadMandateActivity activity;

    public PreviewClickListener(int kind, NseUploadMandateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
