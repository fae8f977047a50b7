package app.mandate;

import app.databinding.SignatureFormBinding;
import app.util2.AppUtils;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

public final class NseUploadErrorListener implements v2.t_2 {
    public final NseUploadMandateActivity activity;

    public NseUploadErrorListener(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(v2.z volleyError) {
        NseUploadMandateActivity activity = this.activity;
        // The loader is dismissed before the binding check, so it closes even if that check
        // throws.
        activity.loader.getDialog().dismiss();

        SignatureFormBinding binding = activity.binding;
        if (binding == null) {
            E8.n_2.i("binding");
            throw null;
        }

        // String.valueOf turns a null message into the text "null" instead of failing.
        String errorMessage = String.valueOf(volleyError.getMessage());
        AppUtils.showRetrySnackbar(binding.previewImage, errorMessage, activity);
    }
}
