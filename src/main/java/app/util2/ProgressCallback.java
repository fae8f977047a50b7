package app.util2;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;

/** Hides the progress bar shown while Picasso loads an image, whether the load succeeds or fails. */
public final class ProgressCallback implements Callback {
    public final ProgressBar progressBar;

    public ProgressCallback(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
    }
}
