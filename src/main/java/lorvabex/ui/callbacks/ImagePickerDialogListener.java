/*
 * Routes a dialog item click to an ImagePickerCallback. Item 0 calls onTakePhoto and item 1 calls
 * onChooseFromGallery. Any other index, such as a button constant like BUTTON_POSITIVE (-1), is
 * ignored.
 */
package lorvabex.ui.callbacks;

import android.content.DialogInterface;

import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerDialogListener implements DialogInterface.OnClickListener {
    public final ImagePickerCallback listener;

    public ImagePickerDialogListener(ImagePickerCallback imagePickerCallback) {
        this.listener = imagePickerCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reads the activity's static field; the value itself is not used
        String tag = ImagePickerActivity.TAG;
        ImagePickerCallback imagePickerCallback = this.listener;
        // Both early returns keep the call to onTakePhoto below for index 0 alone.
        if (i != 0) {
            if (i == 1) {
                imagePickerCallback.onChooseFromGallery();
                return;
            }
            return;
        }
        imagePickerCallback.onTakePhoto();
    }
}
