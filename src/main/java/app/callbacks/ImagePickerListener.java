/*
 * Starts ImagePickerActivity for a BroadcastFragment when the user picks a photo source, using the
 * fragment's requestCode so the result comes back to that fragment's onActivityResult.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;

import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;

public final class ImagePickerListener implements ImagePickerCallback {
    public final BroadcastFragment fragment;

    public ImagePickerListener(BroadcastFragment broadcastFragment) {
        this.fragment = broadcastFragment;
    }

    @Override
    public void onChooseFromGallery() {
        BroadcastFragment broadcastFragment = this.fragment;
        Intent intent = new Intent(broadcastFragment.requireActivity(), ImagePickerActivity.class);
        // Option 1 selects the gallery; onTakePhoto sends 0 for the camera, and this extra is the
        // only difference between the two methods.
        intent.putExtra("image_picker_option", 1);
        broadcastFragment.startActivityForResult(intent, broadcastFragment.requestCode, (Bundle) null);
    }

    @Override
    public void onTakePhoto() {
        BroadcastFragment broadcastFragment = this.fragment;
        Intent intent = new Intent(broadcastFragment.requireActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        broadcastFragment.startActivityForResult(intent, broadcastFragment.requestCode, (Bundle) null);
    }
}
