package app.client.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * The popup's picture: the popup shows once the picture is in, or without it when it could not
 * be loaded.
 */
public final class PopupImageCallback implements Callback {
    public final Dialog dialog;
    public final ImageView imageView;

    public PopupImageCallback(Dialog dialog, ImageView imageView) {
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public final void onSuccess() {
        show();
    }

    @Override
    public final void onError(Exception e) {
        imageView.setVisibility(View.GONE);
        show();
    }

    private void show() {
        if (dialog.getOwnerActivity() == null || !dialog.getOwnerActivity().isFinishing()) {
            dialog.show();
        }
    }
}
