/*
 * Picasso callback for an image shown in a dialog: a failed load hides the ImageView, and a
 * successful load shows the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.ImageView;

public final class ImageLoadCallback implements com.squareup.picasso.Callback {
    public final ReloadableFragment fragment;
    public final Dialog dialog;
    public final ImageView imageView;

    public ImageLoadCallback(ReloadableFragment reloadableFragment, Dialog dialog, ImageView imageView) {
        this.fragment = reloadableFragment;
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public final void onError(Exception exc) {
        // 8 is View.GONE, so the failed image takes up no layout space.
        this.imageView.setVisibility(8);
    }

    @Override
    public final void onSuccess() {
        // On success the dialog is shown only while the fragment is added.
        if (!fragment.isAdded()) {
            return;
        }
        this.dialog.show();
    }
}
