package listeners;

import android.view.View;

import app.util2.AppUtils;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

/**
 * The signature form's upload button (NseUploadMandateActivity, kind 1). An image of at most
 * 150 KB goes up: the picked one while the image shows, else the one drawn on the pad. A larger
 * image gets a snackbar asking for a smaller one.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final int kind;
    public final NseUploadMandateActivity activity;

    public ClearClickListener(int kind, NseUploadMandateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.fileSizeKb > 150) {
            AppUtils.showRetrySnackbar(activity.binding.signatureIcon, "Please select image less than 150kb", activity);
            return;
        }
        if (activity.binding.signatureIcon.getVisibility() == View.VISIBLE) {
            if (activity.galleryBitmap != null) {
                activity.uploadDocument(activity.galleryBitmap);
            }
        } else {
            activity.uploadDocument(activity.binding.signatureView.getSignatureBitmap());
        }
    }
}
