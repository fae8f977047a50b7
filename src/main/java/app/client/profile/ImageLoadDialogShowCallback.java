/*
 * Couples a dialog with the image view inside it, so the dialog appears only once Picasso has
 * filled the image. A failed load leaves the dialog unshown.
 */
package app.client.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

// Callback: shows dialog when image loads successfully, hides ImageView on error
public final class ImageLoadDialogShowCallback implements Callback {
    public final Dialog dialog;
    public final ImageView imageView;
    public ImageLoadDialogShowCallback(Dialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }
    @Override
    public void onSuccess() {
        dialog.show();
    }
    @Override
    public void onError(Exception exception) {
        // The Kotlin check throws NullPointerException if Picasso passes a null exception.
        Intrinsics.checkNotNullParameter(exception, "exception");
        imageView.setVisibility(View.GONE);
    }
}
