/*
 * Turns the two choices of an image-picker prompt into launches of ImagePickerActivity from the
 * signature upload activity. Both paths build the same intent and differ only in the
 * "image_picker_option" extra: 1 for the gallery and 0 for the camera. Both use the activity's
 * imageRequestCode, so the picked image returns to that activity's result handling under one code.
 */
package onboarding.signature;

import android.content.Intent;

import lorvabex.ui.callbacks.ImagePickerCallback;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerOptionsListener implements ImagePickerCallback {
    public final SignatureUploadActivity activity;

    public ImagePickerOptionsListener(SignatureUploadActivity signatureUploadActivity) {
        this.activity = signatureUploadActivity;
    }

    @Override
    public final void onChooseFromGallery() {
        SignatureUploadActivity signatureUploadActivity = this.activity;
        signatureUploadActivity.getClass();
        Intent intent = new Intent(signatureUploadActivity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        signatureUploadActivity.startActivityForResult(intent, signatureUploadActivity.imageRequestCode);
    }

    @Override
    public final void onTakePhoto() {
        SignatureUploadActivity signatureUploadActivity = this.activity;
        signatureUploadActivity.getClass();
        Intent intent = new Intent(signatureUploadActivity, ImagePickerActivity.class);
        // 0 selects the camera path; the gallery handler above sends 1.
        intent.putExtra("image_picker_option", 0);
        signatureUploadActivity.startActivityForResult(intent, signatureUploadActivity.imageRequestCode);
    }
}
