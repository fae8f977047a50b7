/*
 * Picasso load callback that hides the target image on failure and, on success, shows the
 * dashboard fragment's popup dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class PicassoCallback implements Callback {
    public final DashboardFragment fragment;
    public final ImageView imageView;

    public PicassoCallback(DashboardFragment dashboardFragment, ImageView imageView) {
        this.fragment = dashboardFragment;
        this.imageView = imageView;
    }

    @Override
    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        this.imageView.setVisibility(8);
    }

    @Override
    public final void onSuccess() {
        // A load can finish after the fragment has left its activity, so both the added check and
        // the activity check must pass before the dialog is shown; a null dialog is skipped.
        if (!this.fragment.isAdded()) {
            return;
        }
        if (this.fragment.getActivity() != null) {
            Dialog dialog = this.fragment.popupDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
