package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

/** Picasso callback for the popup image. On success shows the popup dialog if the fragment can show it; on error just hides the ImageView. */
public final class ImageLoadCallback2 implements Callback {
    public final HostFragment fragment;
    public final ImageView imageView;

    public ImageLoadCallback2(HostFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception exception) {
        // On a failed load only the image view is hidden; the popup dialog is not shown.
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        HostFragment fragment = this.fragment;
        // The popup shows only after its image has loaded, and only when N() is true, an activity
        // is attached and popupDialog exists. Otherwise nothing happens.
        if (fragment.isAdded() && fragment.getActivity() != null && fragment.popupDialog != null) {
            fragment.popupDialog.show();
        }
    }
}
