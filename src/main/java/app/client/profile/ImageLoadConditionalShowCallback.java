package app.client.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.util2.Callback;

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
        // The dialog is shown only if N() is true when loading finishes; otherwise the loaded
        // image is never displayed.
        if (f.N()) {
            dialog.show();
        }
    }
    @Override
    public void onError(Exception exception) {
        // The image view is hidden whether or not N() is true.
        Intrinsics.checkNotNullParameter(exception, "exception");
        imageView.setVisibility(View.GONE);
    }
}
