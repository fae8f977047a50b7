package app.picker;

import android.content.Intent;

import lorvabex.client.activity.ClientActivity;
import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The choice of the profile photo's source: the picker opens in gallery (1) or camera (0) mode
 * and its result comes back to the investor's home.
 */
public final class PhotoOptionListener implements ImagePickerCallback {
    public final ClientActivity activity;

    public PhotoOptionListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChooseFromGallery() {
        open(1);
    }

    @Override
    public final void onTakePhoto() {
        open(0);
    }

    private void open(int option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", option);
        activity.startActivityForResult(intent, ClientActivity.REQUEST_PROFILE_PHOTO);
    }
}
