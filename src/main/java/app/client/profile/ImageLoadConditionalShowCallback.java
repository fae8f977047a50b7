package app.client.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

// Callback: shows dialog when image loads successfully (only if fragment is attached)
public final class ImageLoadConditionalShowCallback implements Callback {
    public final DashboardFragment fragment;
    public final Dialog dialog;
    public final ImageView imageView;
    public ImageLoadConditionalShowCallback(DashboardFragment fragment, Dialog dialog, ImageView imageView) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.imageView = imageView;
    }
    @Override
    public void onSuccess() {
        DashboardFragment f = fragment;
        // The dialog is shown only if the fragment is still added when loading finishes; otherwise the loaded
        // image is never displayed.
        if (f.isAdded()) {
            dialog.show();
        }
    }
    @Override
    public void onError(Exception exception) {
        // The image view is hidden whether or not the fragment is still added.
        Intrinsics.checkNotNullParameter(exception, "exception");
        imageView.setVisibility(View.GONE);
    }
}
