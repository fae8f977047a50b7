package app.callbacks;

import android.app.Dialog;
import android.widget.ImageView;

public final class ImageLoadCallback implements com.squareup.picasso.i_2 {
    public final ReloadableFragment fragment;
    public final Dialog dialog;
    public final ImageView imageView;

    public ImageLoadCallback(ReloadableFragment reloadableFragment, Dialog dialog, ImageView imageView) {
        this.fragment = reloadableFragment;
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override // com.squareup.picasso.i_2
    public final void a(Exception exc) {
        // On load failure the image view is set to GONE and the dialog is not shown.
        this.imageView.setVisibility(8);
    }

    @Override // com.squareup.picasso.i_2
    public final void b() {
        // On success the dialog is shown only while N() holds.
        if (!fragment.isAdded()) {
            return;
        }
        this.dialog.show();
    }
}
