package app.vellero;

import android.app.Activity;
import android.content.Intent;

import lorvabex.utils.customView.ImagePickerActivity;

/**
 * The two choices of the image picker dialog for a screen that takes a picture of a cheque:
 * kind 0 the cheque upload (VelleRoActivity), kind 1 the bank list (BankListNseActivity). Both open
 * ImagePickerActivity and get its result in onActivityResult: a photo under request code 100, a
 * gallery pick under 100 (kind 0) or 203 (kind 1).
 */
public final class ImagePickerCallback implements lorvabex.ui.callbacks.ImagePickerCallback {
    public final int kind;
    public final Activity activity;

    public ImagePickerCallback(Activity activity) {
        this(0, activity);
    }

    public ImagePickerCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onChooseFromGallery() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        activity.startActivityForResult(intent, kind == 1 ? 203 : 100);
    }
}
