/*
 * Starts ImagePickerActivity for a photo or a gallery image, using option 0 for a photo and 1 for
 * the gallery.
 */
package app.bank.callbacks;

import android.content.Intent;

import app.callbacks4.BaseActivity;

import lorvabex.client.bank.AddBankActivity;
import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerOptionsListener implements ImagePickerCallback {
    public final AddBankActivity activity;

    public ImagePickerOptionsListener(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        activity.startActivityForResult(intent, activity.requestCode);
    }

    @Override
    public void onChooseFromGallery() {
        AddBankActivity baseActivity = activity;
        Intent intent = new Intent(baseActivity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // This uses the fixed request code 203, whereas a photo uses activity.requestCode. The
        // result handler must accept both unless the two are equal.
        baseActivity.startActivityForResult(intent, 203);
    }
}
