/*
 * Declares the two actions an image source choice can trigger: camera or gallery.
 */
package lorvabex.ui.callbacks;

public interface ImagePickerCallback {
    void onChooseFromGallery();

    void onTakePhoto();
}
