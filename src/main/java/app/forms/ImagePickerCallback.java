/*
 * Opens ImagePickerActivity for AddNoteFragment in one of two modes set by the image_picker_option
 * extra: 1 for the gallery, 0 for the camera.
 */
package app.forms;

import android.content.Intent;

import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerCallback implements lorvabex.ui.callbacks.ImagePickerCallback {
    public final AddNoteFragment fragment;

    public ImagePickerCallback(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChooseFromGallery() {
        AddNoteFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // Gallery results return under the fixed request code 203, while camera results use the
        // fragment's requestCode field.
        fragment.startActivityForResult(intent, 203, null);
    }

    @Override
    public final void onTakePhoto() {
        AddNoteFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        fragment.startActivityForResult(intent, fragment.requestCode, null);
    }
}
