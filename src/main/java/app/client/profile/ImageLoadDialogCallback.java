/*
 * Picasso callback that shows the dialog only after its image has loaded. On failure it hides the
 * image view and never shows the dialog. It checks nothing about the host's state before calling
 * show.
 */
package app.client.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadDialogCallback implements Callback {
    public final Dialog dialog;
    public final ImageView imageView;
    public ImageLoadDialogCallback(Dialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }
    @Override
    public void onSuccess() {
        dialog.show();
    }
    @Override
    public void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        imageView.setVisibility(View.GONE);
    }
}
