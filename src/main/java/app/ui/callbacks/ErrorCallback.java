package app.ui.callbacks;

import android.content.Intent;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The NSE mandate upload's image picker choices: camera (option 0) or gallery (option 1) through ImagePickerActivity,
 * both returning under the activity's requestCode with the image's Uri in "path".
 */
public final class ErrorCallback implements ImagePickerCallback {
    public final NseUploadMandateActivity activity;

    public ErrorCallback(NseUploadMandateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTakePhoto() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, activity.requestCode);
    }

    @Override
    public final void onChooseFromGallery() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, ImagePickerActivity.REQUEST_GALLERY_IMAGE);
        activity.startActivityForResult(intent, activity.requestCode);
    }
}
